// Stand-in for the Google Mobile Ads SDK's ad source (minified name; not served here): this plain
// one answers no request.
package app.core;

public class w1_2 {
    public void load(i1_2 request) {
    }
}
