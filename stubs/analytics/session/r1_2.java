package analytics.session;

/** Stand-in for the analytics SDK's fetch options (minified name). */
public final class r1_2 extends FetchOptions {
}
