// Stand-in for the Google Mobile Ads SDK's built ad loader (minified name; not served here): it
// sends each request to the source it was built from.
package app.core;

public class v1_2 {
    private final w1_2 source;

    public v1_2(w1_2 source) {
        this.source = source;
    }

    public void a(i1_2 request) {
        source.load(request);
    }
}
