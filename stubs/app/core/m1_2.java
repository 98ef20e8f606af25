// Stand-in for the Google Mobile Ads SDK's fallback init status (minified name; not served here).
package app.core;

public class m1_2 {
    public m1_2(o1_2 manager, int kind) {
    }
}
