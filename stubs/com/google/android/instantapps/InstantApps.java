package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

/** Stand-in for the Instant Apps library (not served here): asks the platform, which knows since API 26. */
public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
