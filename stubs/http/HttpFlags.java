package http;

/** Stand-in for the analytics SDK's enum-value check: whether an unboxed value is the given one. */
public final class HttpFlags {
    public static boolean matches(int expected, int value) {
        return expected == value;
    }
}
