// Stand-in for an obfuscated Google Mobile Ads internal holder (no public equivalent) of the
// device's API level.
package app.core;

import android.os.Build;

public final class vs1 {
    public static final int a = Build.VERSION.SDK_INT;

    private vs1() {
    }
}
