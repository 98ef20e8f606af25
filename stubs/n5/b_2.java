// Stand-in for Play services' object wrapper (minified name): the SDK start wraps a null context in
// it, which the library's ObjectWrapper.wrap does not take from Kotlin.
package n5;

public class b_2<T> {
    public b_2(T value) {
    }
}
