// Stand-in for the Google Mobile Ads SDK's "tell a listener" task (minified name; not served
// here).
package app.core;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class l1_2 implements Runnable {
    private final o1_2 manager;
    private final OnInitializationCompleteListener listener;

    public l1_2(o1_2 manager, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.c());
    }
}
