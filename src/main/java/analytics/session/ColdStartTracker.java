/*
 * Process-wide tracker that holds the start time and memory baselines and measures elapsed time
 * and memory growth against them into a string map. When flushed, it logs that map as one event
 * and empties it. ActivityLifecycleTracker.init sets the baselines and attaches the observer;
 * recordMetrics fills the map and flushColdStart sends it.
 */
package analytics.session;

import android.app.ActivityManager;
import android.content.Context;

import analytics.sdk.EventLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Cold Start Tracker - records elapsed time and memory use relative to the start baselines and
 * reports them as the Flurry.ColdStartTime event.
 */
public final class ColdStartTracker {
    /**
     * Taken when the class is initialized; init uses it as the start baseline when no cursor is
     * given.
     */
    public static final long startTime = System.currentTimeMillis();
    public static ColdStartTracker instance;

    public long startMillis;
    public long baseMemory;
    public long baseRam;

    public boolean coldStartRecorded = false;
    public boolean memoryRecorded = false;

    /**
     * Set once by ActivityLifecycleTracker.init; a non-null value means the baselines are already
     * set.
     */
    public ActivityLifecycleTracker.ActivityLifecycleObserver lifecycleObserver;
    public Map<String, String> stats = new HashMap<>();

    public ColdStartTracker() {

    }

    public static synchronized ColdStartTracker getInstance() {
        if (instance == null) {
            instance = new ColdStartTracker();
        }
        return instance;
    }

    /** Stores elapsed time, used heap and used RAM since the baselines; negative memory deltas become 0. */
    public static void recordMetrics(
            ColdStartTracker tracker,
            Context context,
            String label,
            String timeKey,
            String memoryKey,
            String ramKey) {
        Objects.requireNonNull(tracker);
        // For example, startMillis 1000 and a current time of 3500 give 2500 ms. A heap in use of
        // 40 MB against a 50 MB baseline gives -10 MB, which is stored as 0.
        long elapsed = System.currentTimeMillis() - tracker.startMillis;
        Runtime runtime = Runtime.getRuntime();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory() - tracker.baseMemory;
        long memoryDelta = usedMemory < 0L ? 0L : usedMemory;
        ActivityManager.MemoryInfo info = MemoryInfoProvider.getMemoryInfo(context);
        long usedRam = info.totalMem - info.availMem - tracker.baseRam;
        long ramDelta = usedRam >= 0L ? usedRam : 0L;
        // The keys are chosen by the caller, so reusing a key overwrites the earlier value.
        tracker.stats.put(timeKey, Long.toString(elapsed));
        tracker.stats.put(memoryKey, Long.toString(memoryDelta));
        tracker.stats.put(ramKey, Long.toString(ramDelta));
    }

    public final synchronized void flushColdStart() {
        // Nothing is logged when no metrics were recorded since the last flush.
        if (stats.size() == 0) {
            return;
        }
        Objects.toString(stats);
        EventLogger.logEvent("Flurry.ColdStartTime", stats);
        // Clearing the map lets the next recordMetrics call start a fresh batch.
        stats.clear();
    }
}
