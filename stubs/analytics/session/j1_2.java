package analytics.session;

/** Stand-in for the analytics SDK's fetch schedule (minified name). */
public final class j1_2 extends FetchSchedule {
}
