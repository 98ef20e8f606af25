/*
 * Gathers unrelated helpers behind one class: a task continuation that unwraps a Bundle result or
 * throws, a Gson object constructor that yields concurrent maps, static integer and HTTP-method
 * checks, a binary search over x_2's array, and two routines that show interstitial ads. Both ad
 * routines create the AdsFacade and AdsPolicy singletons on first use and fall back to the given
 * runnable whenever no ad is shown. Dots attribute arrays hold styled-attribute ids in a fixed
 * order.
 */
package messenger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.cydetro.ml.skin.tools.injector.free.R;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import analytics.AdConfig;
import analytics.AdsPolicy;
import analytics.TimingConfig;

import app.ads.AdsFacade;
import app.ads.InterstitialAdsManager;
import app.ads.InterstitialDismissCallback;
import app.ads.InterstitialShowCallback;
import app.ads.base.InterstitialProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import rc.x_2;

import kotlin.jvm.internal.Intrinsics;

import u5.bc_2;

import z5.j1_2;
import z5.k1_2;
import z5.l1_2;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class ResponseHelper implements Continuation, j1_2, ObjectConstructor {

    public static final ResponseHelper DEFAULT_INSTANCE = new ResponseHelper();

    public static final int[] DOTS_ATTRS = {R.attr.dotsClickable, R.attr.dotsColor,
            R.attr.dotsCornerRadius, R.attr.dotsElevation, R.attr.dotsSize, R.attr.dotsSpacing,
            R.attr.dotsWidthFactor, R.attr.progressMode, R.attr.selectedDotColor};

    public static final int[] DOTS_SPRING_ATTRS = {R.attr.dampingRatio, R.attr.dotsClickable,
            R.attr.dotsColor, R.attr.dotsCornerRadius, R.attr.dotsSize, R.attr.dotsSpacing,
            R.attr.dotsStrokeColor, R.attr.dotsStrokeWidth, R.attr.stiffness};

    public static final int[] DOTS_STROKE_ATTRS = {R.attr.dotsClickable, R.attr.dotsColor,
            R.attr.dotsCornerRadius, R.attr.dotsSize, R.attr.dotsSpacing, R.attr.dotsStrokeColor,
            R.attr.dotsStrokeWidth};

    public ResponseHelper() {
    }

    public static final ResponseHelper INSTANCE = new ResponseHelper();

    /**
     * Checks low before high, so if low exceeds high, values below low return low; clamp(15, 0,
     * 10) returns 10, clamp(5, 10, 0) returns 10.
     */
    public static int clamp(int i, int low, int high) {
        if (i < low) {
            return low;
        }
        if (i > high) {
            return high;
        }
        return i;
    }

    /**
     * The comparison is case-sensitive, so "get" counts as mutating; a null method throws from the
     * parameter check.
     */
    public static final boolean isMutatingMethod(String requestMethod) {
        Intrinsics.checkNotNullParameter(requestMethod, "method");
        return !Intrinsics.areEqual(requestMethod, "GET") && !Intrinsics.areEqual(requestMethod, "HEAD");
    }

    // Index of the first entry in the directory that is not below key + 1.
    public static final int binarySearchIndex(x_2 insert, int key) {
        // Only the first f.length entries of g are searched, and they must be in ascending order.
        int[] array = insert.g;
        int n = insert.f.length;
        Intrinsics.checkNotNullParameter(array, "$this$binarySearch");
        // With key at Integer.MAX_VALUE this wraps to Integer.MIN_VALUE and the search returns 0.
        key = key + 1;
        int low = 0;
        int high = n - 1;
        while (true) {
            if (low <= high) {
                // Addition binds before the unsigned shift, which halves the sum without
                // overflowing to a negative index.
                int mid = low + high >>> 1;
                int midValue = array[mid];
                if (midValue < key) {
                    low = mid + 1;
                    continue;
                } else if (midValue > key) {
                    high = mid - 1;
                    continue;
                } else {
                    high = mid;
                }
            } else {
                // An unmatched key is encoded as -(insertion point) - 1 and decoded by the
                // complement below; for g = [2, 5, 9] and key 6, the search looks for 7, ends with
                // low 2, high becomes -3, and 2 is returned.
                high = -low - 1;
            }
            return high < 0 ? ~high : high;
        }
    }

    public static final void showFullDownloadAd(Activity activity, Runnable cbNoAd) {
        // The singletons are built from whichever activity arrives first; later calls reuse them.
        if (AdsFacade.instance == null) {
            AdsFacade.instance = new AdsFacade(activity);
        }
        final AdsFacade facade = AdsFacade.instance;
        Intrinsics.checkNotNull(facade);
        final InterstitialAdsManager manager = facade.getInterstitialAds();
        final Activity act = activity;
        if (AdsPolicy.instance == null) {
            AdsPolicy.instance = new AdsPolicy(act);
        }
        final AdsPolicy policy = AdsPolicy.instance;
        Intrinsics.checkNotNull(policy);
        final boolean canShow = policy.shouldShowAds();
        if (!canShow) { cbNoAd.run(); return; }
        final String placement = "full_download";
        // Loads the ad first when none is ready; an ad that loads at once is shown right away.
        if (!manager.loadedAds.containsKey(placement)) manager.preloadInterstitial(act, placement, null);
        if (manager.loadedAds.containsKey(placement)) {
            final InterstitialProvider ad = manager.loadedAds.get(placement);
            // containsKey is true for a key mapped to null, so the entry is checked again before
            // use.
            if (ad == null) { cbNoAd.run(); return; }
            // The runnable is handed to the dismiss callback instead of running here.
            ad.show(activity, new InterstitialDismissCallback(cbNoAd, manager, placement, true, act));
        } else { cbNoAd.run(); }
    }

    public static final void showFullMainAd(Activity activity, Runnable cbNoAd) {
        Intrinsics.checkNotNullParameter(cbNoAd, "runnable");
        if (AdsFacade.instance == null) {
            AdsFacade.instance = new AdsFacade(activity);
        }
        final AdsFacade facade = AdsFacade.instance;
        Intrinsics.checkNotNull(facade);
        final InterstitialAdsManager manager = facade.getInterstitialAds();
        final Activity act = activity;
        if (AdsPolicy.instance == null) {
            AdsPolicy.instance = new AdsPolicy(act);
        }
        final AdsPolicy policy = AdsPolicy.instance;
        Intrinsics.checkNotNull(policy);
        final boolean canShow = policy.shouldShowAds();
        if (!canShow) { cbNoAd.run(); return; }
        final String placement = "full_main";
        // Loads the ad first when none is ready; an ad that loads at once is shown right away.
        if (!manager.loadedAds.containsKey(placement)) manager.preloadInterstitial(act, placement, null);
        if (manager.loadedAds.containsKey(placement)) {
            final InterstitialProvider ad = manager.loadedAds.get(placement);
            if (ad == null) { cbNoAd.run(); return; }
            // Minimum interval between two ads, in seconds; 30 unless configured.
            int secs = 30;
            AdConfig cfg = manager.getSettings().getAdConfig();
            if (cfg != null) {
                TimingConfig t = cfg.timing;
                if (t != null) {
                    Integer v = t.seconds;
                    secs = v != null ? v : 30;
                }
            }
            // Multiplying by a long keeps large configured values from overflowing int; 30 seconds
            // becomes 30000 ms.
            final long delay = secs * 1000L;
            long now = System.currentTimeMillis();
            // If the last ad was shown 10 s ago and the interval is 30 s, 10000 < 30000, so no ad
            // is shown and the runnable runs instead.
            if (now - manager.lastShownTime < delay) { cbNoAd.run(); return; }
            ad.show(activity, new InterstitialShowCallback(cbNoAd, manager, placement, true, act));
        } else { cbNoAd.run(); }
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }

        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String error = String.valueOf(task.getException());
            // The extra 22 is the length of "Error making request: ".
            StringBuilder sb = new StringBuilder(error.length() + 22);
            sb.append("Error making request: ");
            sb.append(error);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object construct() {
        // Each call returns a new empty map.
        return new ConcurrentHashMap();
    }

    @Override
    public Object zza() {
        k1_2<Long> flag = l1_2.b;
        return bc_2.b.zza().c();
    }

    public ResponseHelper(ConstructorConstructor source) {
    }
}
