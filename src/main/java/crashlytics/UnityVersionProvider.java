/*
 * Reads the Unity version string from a resource named by Crashlytics, caching it in static fields
 * shared by every instance and logging it at verbose level once it is found.
 */
package crashlytics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import common.ResourceLookup;

public class UnityVersionProvider implements VersionProvider {
    public final Context context;
    public static String unityVersion;
    /**
     * Set only when the resource is found, so an app without it repeats the lookup on each call
     * and gets null.
     */
    public static boolean unityVersionResolved = false;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getUnityVersion() {
        Context context = this.context;
        // The lock is the class because the cached fields are static and shared by all instances.
        synchronized (UnityVersionProvider.class) {
            if (unityVersionResolved) {
                return unityVersion;
            }

            int resId = ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
            // A zero id counts as not found: unityVersion and the flag are left unchanged.
            if (resId != 0) {
                Resources resources = context.getResources();
                unityVersion = resources.getString(resId);
                unityVersionResolved = true;

                String message = "Unity Editor version is: " + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            }
            return unityVersion;
        }
    }
}
