// Stand-in for a Play services measurement flag (minified name; not served here).
package z5;

public class k1_2<T> {
    public final T value;

    public k1_2(T value) {
        this.value = value;
    }
}
