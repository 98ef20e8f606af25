// Stand-in for an R8-outlined string-building helper (minified name), as app.codec.Codecs builds
// its message: the text followed by the number.
package g4;

public final class m_2 {
    public static String e(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
