// Stand-in for the Google Mobile Ads SDK's ad loader (minified name; not served here): a()
// sends the request to the loader it was built with.
package l4;

import android.content.Context;

import app.core.i1_2;
import app.core.v1_2;

public class e_2 {
    private final v1_2 loader;

    public e_2(Context context, v1_2 loader, Object parcels) {
        this.loader = loader;
    }

    public void a(i1_2 request) {
        loader.a(request);
    }
}
