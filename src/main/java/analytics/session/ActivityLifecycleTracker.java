/*
 * Forwards Android activity start, resume and stop callbacks to a list of observers. On first use
 * it also sets the cold start tracker's time and memory baselines and adds that tracker's observer
 * to the list. init needs a context whose application context is an Application. It registers the
 * callbacks with that Application at most once per tracker instance, because a later call returns
 * early once lifecycleCallbacks is set.
 */
package analytics.session;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLifecycleTracker {
    public static ActivityLifecycleTracker instance;

    public final List<ActivityLifecycleObserver> observers = new ArrayList<>();
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public ActivityLifecycleTracker() {
    }

    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    public interface ActivityLifecycleObserver {
        void onActivityResumed2(Activity activity);

        void onActivityStarted2(Activity activity);

        void onActivityStopped2(Activity activity);
    }

    /**
     * Registers the lifecycle callbacks once; on first use sets the cold start baselines from the
     * cursor, or from the current time and memory use, and adds the cold start observer.
     */
    public final void init(Context context, Cursor stats) {
        if (lifecycleCallbacks != null) {
            return;
        }
        if (context == null) {
            return;
        }

        // Only an Application can register activity lifecycle callbacks, so any other kind of
        // application context makes init do nothing.
        Context untrackedContext = context.getApplicationContext();
        if (!(untrackedContext instanceof Application)) {
            return;
        }

        ColdStartTracker tracker = ColdStartTracker.getInstance();
        // Baselines are set only while the cold start tracker has no observer. A second init, even
        // on another tracker instance, keeps the first baselines and adds no second observer.
        if (tracker.lifecycleObserver == null) {
            // Columns 0, 1 and 2 of the cursor's first row hold start time, heap in use and RAM in
            // use. The cursor is closed here, so the caller must not use it afterwards.
            if (stats != null) {
                stats.moveToFirst();

                tracker.startMillis = stats.getLong(0);
                tracker.baseMemory = stats.getLong(1);
                tracker.baseRam = stats.getLong(2);
                stats.close();
            } else {
                // Without a cursor, the start is the load time of ColdStartTracker. The memory
                // baselines are the current heap in use (total minus free) and the device RAM in
                // use (total minus available).
                Runtime info = Runtime.getRuntime();
                ActivityManager.MemoryInfo mem = MemoryInfoProvider.getMemoryInfo(untrackedContext);

                tracker.startMillis = ColdStartTracker.startTime;
                tracker.baseMemory = info.totalMemory() - info.freeMemory();
                tracker.baseRam = mem.totalMem - mem.availMem;
            }

            tracker.lifecycleObserver = new ColdStartObserver(tracker);
            // The observer goes on the singleton's list, which is this tracker's list only when
            // init is called on getInstance().
            ActivityLifecycleTracker lifecycleTracker = getInstance();
            ActivityLifecycleObserver observer = tracker.lifecycleObserver;
            synchronized (lifecycleTracker.observers) {
                lifecycleTracker.observers.add(observer);
            }
        }

        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }

            @Override
            public final void onActivityPaused(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                activity.toString();

                // Observers are called in the order they were added, one callback at a time for
                // each event.
                for (ActivityLifecycleObserver observer : observers) {
                    observer.onActivityResumed2(activity);
                }
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                activity.toString();

                for (ActivityLifecycleObserver observer : observers) {
                    observer.onActivityStarted2(activity);
                }
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                activity.toString();

                for (ActivityLifecycleObserver observer : observers) {
                    observer.onActivityStopped2(activity);
                }
            }
        };

        ((Application) untrackedContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
