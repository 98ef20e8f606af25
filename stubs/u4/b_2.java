// Stand-in for the Google Mobile Ads SDK's interstitial load callback (minified name; not served
// here): a() failed, b() loaded with the ad.
package u4;

import l4.l_2;

public abstract class b_2 {
    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
