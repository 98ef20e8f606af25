/*
 * Reads a device memory snapshot from the system ActivityManager; it is used for the RAM baseline
 * and the RAM deltas in cold start tracking.
 */
package analytics.session;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoProvider {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context ctx) {
        ActivityManager activityManager =
                (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place instead of returning a new one.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
