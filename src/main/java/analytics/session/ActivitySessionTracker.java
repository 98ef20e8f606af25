/*
 * Turns activity start and stop callbacks into timed screen events. On start, a new ScreenSession
 * is stored under the activity's toString key and logged as a timed event. On stop, the session
 * under that key is removed, stamped with end time and duration, and its timed event is ended
 * through an async task. The tracker's currentSession links each new session to the previous
 * screen's name, so sessions chain in start order. The active flag pairs each start log with at
 * most one end.
 */
package analytics.session;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import b0.f_2;

public final class ActivitySessionTracker {
   public static ActivitySessionTracker instance;
   public ActivityLifecycleTracker.ActivityLifecycleObserver activityListener;
   /**
    * Most recently started session; its screenName becomes the previous screen of the next
    * session, and the stop path never clears it.
    */
   public ScreenSession currentSession;
   /**
    * Keyed by the activity's toString(), so start and stop must yield the same string for the stop
    * to find its session.
    */
   public Map<String, ScreenSession> sessionsByActivity = new HashMap<>();

   public static final class ActivityLifecycleListener implements ActivityLifecycleTracker.ActivityLifecycleObserver {
      public final ActivitySessionTracker tracker;

      public ActivityLifecycleListener(ActivitySessionTracker tracker) {
         this.tracker = tracker;
      }

      @Override
      public final void onActivityStarted2(Activity activity) {
         activity.toString();
         ActivitySessionTracker tracker = this.tracker;
         ScreenSession previous = this.tracker.currentSession;
         String screen;
         if(previous == null) {
            screen = null;
         } else {
            screen = previous.screenName;
         }

         String simpleName = activity.getClass().getSimpleName();
         // Example: starting DetailActivity after MainActivity gives screen DetailActivity with
         // previous screen MainActivity; the first activity started gets a null previous screen.
         tracker.currentSession = new ScreenSession(simpleName, screen);
         this.tracker.sessionsByActivity.put(activity.toString(), this.tracker.currentSession);
         ScreenSession session = this.tracker.currentSession;
         screen = session.screenName;
         // The flag is set only after the start event is handled, so a session already marked
         // active logs nothing here.
         if(!session.active) {
            String eventName = session.eventName;
            String previousScreen = session.previousScreen;
            if(previousScreen != null) {
               session.parameters.put("fl.previous.screen", previousScreen);
            }

            session.parameters.put("fl.current.screen", session.screenName);
            session.parameters.put("fl.start.time", Long.toString(session.startTime));
            Map<String, String> parameters = session.parameters;
            if(eventName == null) {
               f_2.e(Log.ERROR, "FlurryAgent", "String eventId passed to logEvent was null.");
            } else {
               if(parameters == null) {
                  f_2.e(Log.INFO, "FlurryAgent", "String parameters passed to logEvent was null.");
               }

               AgentCore.getInstance().logEvent(eventName, parameters, true, true, System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }

            session.active = true;
         }

      }

      @Override
      public final void onActivityResumed2(Activity activity) {
      }

      @Override
      public final void onActivityStopped2(Activity activity) {
         // Removing rather than reading means a second stop for the same activity finds nothing
         // and sends no end event.
         ScreenSession session = this.tracker.sessionsByActivity.remove(activity.toString());
         if(session != null && session.active) {
            String eventName = session.eventName;
            long now = System.currentTimeMillis();
            // Wall-clock milliseconds since the session's startTime, e.g. start 1000 and stop 4500
            // give fl.duration 3500.
            long duration = now - session.startTime;
            session.parameters.put("fl.end.time", Long.toString(now));
            session.parameters.put("fl.duration", Long.toString(duration));
            Map<String, String> parameters = session.parameters;
            AgentCore agent = AgentCore.getInstance();
            if(!AgentCore.initialized.get()) {
               f_2.e(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to endTimedEvent. Flurry is not initialized");
            } else {
               long timestamp = System.currentTimeMillis();
               long elapsedRealtime = SystemClock.elapsedRealtime();
               // The async task gets its own copy of the entries, so later puts on the session's
               // map do not reach it.
               HashMap<String, String> map = new HashMap<>();
               if(parameters != null) {
                  map.putAll(parameters);
               }

               agent.runAsync(new AgentCore.EndTimedEventTask(agent, eventName, map, timestamp, elapsedRealtime));
            }

            // Cleared even when the agent is not initialized, so that end event is dropped rather
            // than retried.
            session.active = false;
         }

      }
   }
}
