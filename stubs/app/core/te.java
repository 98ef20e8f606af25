// Stand-in for the Google Mobile Ads SDK's native ad implementation (minified name; not served
// here): a plain ad whose headline, body and call to action are read through field a, as the
// SDK's remote ones are.
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class te extends NativeAd {
    public final Assets a;
    public final se c;
    private final String advertiser;

    public te(String headline, String body, String callToAction, String advertiser, se icon) {
        this.a = new Assets(headline, body, callToAction);
        this.advertiser = advertiser;
        this.c = icon;
    }

    @Override public String getAdvertiser() { return advertiser; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }
    @Override public String getHeadline() { return a.headline; }
    @Override public String getBody() { return a.body; }

    public static class Assets {
        private final String headline;
        private final String body;
        private final String callToAction;

        Assets(String headline, String body, String callToAction) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public String c() throws RemoteException { return headline; }
        public String g() throws RemoteException { return body; }
        public String c0() throws RemoteException { return callToAction; }
    }
}
