package s3;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.session.ActivityLifecycleTracker;
import analytics.session.ActivitySessionTracker;
import analytics.session.AgentCore;
import analytics.session.ExceptionReporter;
import analytics.sdk.EventLogger;

/**
 * Stand-in for the analytics SDK's agent entry (minified name): the agent is {@link AgentCore};
 * the static methods build the start tasks the application queues on it.
 */
public final class a_2 {
    /** The agent-started flag, the same object as AgentCore.initialized. */
    public static final AtomicBoolean i = AgentCore.initialized;

    public static AgentCore i() {
        return AgentCore.getInstance();
    }

    /** Registers the agent's modules. */
    public static Runnable b(AgentCore agent, Context context, ArrayList<Object> modules) {
        return () -> agent.settings.put("modules", modules);
    }

    /** Sets how long a session continues after the app leaves the foreground, in ms. */
    public static Runnable c(AgentCore agent, Long sessionMillis, Object unused) {
        return () -> agent.settings.put("sessionMillis", sessionMillis);
    }

    /** Turns on the performance metrics in flags (app.log.a_2): 2 = screen time. */
    public static Runnable d(AgentCore agent, int metrics, Context context) {
        return () -> {
            if ((metrics & 2) != 0 && ActivitySessionTracker.instance == null) {
                ActivitySessionTracker tracker = new ActivitySessionTracker();
                tracker.activityListener = new ActivitySessionTracker.ActivityLifecycleListener(tracker);
                ActivitySessionTracker.instance = tracker;
                ActivityLifecycleTracker lifecycle = ActivityLifecycleTracker.getInstance();
                synchronized (lifecycle.observers) {
                    lifecycle.observers.add(tracker.activityListener);
                }
            }
        };
    }

    /** Sets whether the location is reported. */
    public static Runnable e(AgentCore agent, Boolean reportLocation) {
        return () -> agent.settings.put("reportLocation", reportLocation);
    }

    /** Captures uncaught exceptions as errors (chained to the previous handler) when asked. */
    public static Runnable f(AgentCore agent, Boolean captureCrashes, Boolean unused) {
        return () -> {
            if (captureCrashes && ExceptionReporter.sInstance == null) {
                ExceptionReporter.sInstance = new ExceptionReporter();
                Thread.UncaughtExceptionHandler handler = (t, e) -> EventLogger.logError("uncaught",
                        String.valueOf(e.getMessage()), e.getClass().getName());
                agent.settings.put("crashHandler", handler); // the reporter holds handlers weakly
                ExceptionReporter.sInstance.mHandlers.put(handler, null);
            }
        };
    }
}
