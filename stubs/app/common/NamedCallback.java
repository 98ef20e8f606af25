// Stand-in for a library-internal future callback merged into AssetDownloader (a Guava
// FutureCallback); only what AssetDownloader.scheduleLoad uses: it logs the outcome under its name.
package app.common;

import android.util.Log;

public class NamedCallback {
    private final String name;
    private final int kind;

    public NamedCallback(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        Log.d(name, "done (" + kind + "): " + result);
    }

    public void onFailure(Throwable error) {
        Log.w(name, "failed (" + kind + ")", error);
    }
}
