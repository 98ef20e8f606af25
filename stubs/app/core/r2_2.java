// Stand-in for a Google Mobile Ads SDK flag (minified name; not served here).
package app.core;

public class r2_2<T> {
    final T value;

    public r2_2(T value) {
        this.value = value;
    }
}
