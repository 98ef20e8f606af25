// Stand-in for the Google Mobile Ads SDK's ad loader (not served here), made the way the SDK's own
// builder makes it: a() sends the SDK's internal request to the loader it was built with.
package com.google.android.gms.ads;

import android.content.Context;

import app.core.i1_2;
import app.core.v1_2;

public class AdLoader {
    private final v1_2 loader;

    public AdLoader(Context context, v1_2 loader, Object parcels) {
        this.loader = loader;
    }

    public void a(i1_2 request) {
        loader.a(request);
    }
}
