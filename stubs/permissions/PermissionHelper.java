package permissions;

import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the analytics SDK's permission checks, against the application context (z6.e_2.a). */
public final class PermissionHelper {
    /** Whether coarse location is granted; looked up once by its caller. */
    public static AtomicBoolean coarseLocationGranted;

    public static boolean hasPermission(String permission) {
        return z6.e_2.a != null && z6.e_2.a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasFineLocationPermission() {
        return hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }
}
