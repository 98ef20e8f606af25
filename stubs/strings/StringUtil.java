// Stand-in for an R8-outlined string-building helper (minified, no public equivalent), as
// app.core.AdWorkerThreadFactory names its threads: the prefix followed by the number.
package strings;

public final class StringUtil {
    public static String concat(int capacity, String prefix, int value) {
        return g4.m_2.e(capacity, prefix, value);
    }
}
