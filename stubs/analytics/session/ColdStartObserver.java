package analytics.session;

import android.app.Activity;

/**
 * Stand-in for the analytics SDK's cold-start observer: on the first activity start it records
 * the time and memory used since the baselines and reports them as "Flurry.ColdStartTime".
 */
final class ColdStartObserver implements ActivityLifecycleTracker.ActivityLifecycleObserver {
    final ColdStartTracker tracker;

    ColdStartObserver(ColdStartTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted2(Activity activity) {
        if (!tracker.coldStartRecorded) {
            ColdStartTracker.recordMetrics(tracker, activity, "ColdStart", "fl.cold.start.time",
                    "fl.cold.start.memory", "fl.cold.start.ram");
            tracker.coldStartRecorded = true;
            tracker.memoryRecorded = true;
            tracker.flushColdStart();
        }
    }

    @Override
    public void onActivityResumed2(Activity activity) {
    }

    @Override
    public void onActivityStopped2(Activity activity) {
    }
}
