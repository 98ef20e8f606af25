// Stand-in for the Google Mobile Ads SDK's ad listener (minified name; not served here): c() is
// a failed load.
package l4;

public abstract class c_2 {
    public void c(com.google.android.gms.ads.LoadAdError error) {
    }
}
