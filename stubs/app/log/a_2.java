package app.log;

/** Stand-in for the analytics SDK's performance-metric flags (minified name): 1 cold start, 2 screen time. */
public final class a_2 {
    /** All metrics. */
    public static final int c = 3;
}
