// Stand-in for Play services' object wrapper (minified name; not served here).
package n5;

public class b_2<T> {
    public b_2(T value) {
    }
}
