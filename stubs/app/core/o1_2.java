// Stand-in for the Google Mobile Ads SDK's settings manager (minified name; not served here): the
// client it starts initialises at once and tells the waiting listeners.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class o1_2 {
    private static final o1_2 INSTANCE = new o1_2();

    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    /** Lock of all the state below. */
    public final Object b = new Object();
    public Client c;
    /** Initialising. */
    public boolean d;
    /** Initialised. */
    public boolean e;
    public RequestConfiguration f;
    public m1_2 g;
    final InitializationStatus status = new InitializationStatus() {};

    public static o1_2 a() {
        return INSTANCE;
    }

    /** SDK version. */
    public String b() {
        return "23.0.0";
    }

    public InitializationStatus c() {
        return status;
    }

    /** Creates the client. */
    public void d(Context context) {
        c = new Client();
    }

    /** Marks initialisation done and tells every waiting listener. */
    void complete() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (b) {
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    /** The SDK client: initialising completes at once. */
    public static class Client {
        private n1 statusListener;

        public void P2(n1 listener) {
            statusListener = listener;
        }

        public void C1(ec_2 adapterCreator) {
        }

        public void c() {
            if (statusListener != null) statusListener.a();
        }

        public void O3(String appId, n5.b_2<?> context) {
        }
    }
}
