/*
 * Static entry points that check input and pass events and errors to the shared AgentCore
 * singleton. Events go straight through with wall-clock and elapsed-realtime timestamps. Errors
 * become a Throwable that is queued asynchronously, and only after the core reports it is
 * initialized.
 */
package analytics.sdk;

import android.util.Log;
import android.os.SystemClock;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import analytics.session.AgentCore;
import analytics.session.EventRecord;

import b0.f_2;

/**
 * Class for event logging.
 */
public final class EventLogger {
  
  // logs an event
  @NonNull
  public static int logEvent(@NonNull String eventId, @NonNull Map parameters) {

    // A null id returns code 1 and never reaches the core.
    if (eventId == null) {
     
      f_2.e(Log.ERROR, "FlurryAgent", "String eventId passed to logEvent was null.");
      return 1;
    }

    // Null parameters are only reported, and the call still goes through with null.
    if (parameters == null) {
      f_2.e(Log.INFO, "FlurryAgent","String parameters passed to logEvent was null.");
    }
    
    return AgentCore.getInstance().logEvent(eventId, parameters, false, false,
        System.currentTimeMillis(), SystemClock.elapsedRealtime());
  }

  
  // logs an error
  public static void logError(@NonNull String errorId, @NonNull String message, @NonNull String errorClass) {
    // get the stacktrace, without its first four frames
    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

    // Traces of four frames or fewer are kept whole rather than emptied.
    if (stackTraceElements != null && stackTraceElements.length > 4) {
      StackTraceElement[] result = new StackTraceElement[stackTraceElements.length - 4];
      System.arraycopy(stackTraceElements, 4, result, 0, stackTraceElements.length - 4);
      stackTraceElements = result;
    }

    // log exception
    AgentCore core = AgentCore.getInstance();

     // Before initialization the error is reported and dropped, and nothing is queued.
     if (!AgentCore.initialized.get()) {
       f_2.e(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
     } else {
       // The built Throwable carries the caller's message and the trimmed trace, and is queued
       // with an empty extra-data map.
       Throwable throwable = new Throwable(message);
       throwable.setStackTrace(stackTraceElements);

       long timestamp = System.currentTimeMillis();
       HashMap warn = new HashMap<>();
       core.runAsync(new EventRecord(core, errorId, timestamp, message, 
                                   errorClass, throwable, warn)); 
    }
  }
}
