package listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told by the ad SDK when it has started; ads are loaded per screen after that. */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("Ads", "Mobile ads initialised");
    }
}
