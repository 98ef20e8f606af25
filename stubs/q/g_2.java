package q;

/** Stand-in for the SDK's enum helper (minified name): the ordinal of an enum value. */
public final class g_2 {
    public static int c(Enum<?> value) {
        return value.ordinal();
    }
}
