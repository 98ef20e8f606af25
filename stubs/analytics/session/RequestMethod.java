package analytics.session;

/** Stand-in for the analytics SDK's HTTP method type: methods 1..5 map to POST, PUT, DELETE, HEAD, GET. */
public final class RequestMethod {
    public static final class Mappings {
        public static final int[] ORDER = {1, 2, 3, 4, 5};
    }
}
