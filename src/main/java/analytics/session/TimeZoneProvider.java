/*
 * Publishes the default time zone ID to listeners, both when the system broadcasts a time zone
 * change and once to each new listener right after it subscribes. The constructor registers the
 * broadcast receiver only when a context is available, so otherwise only the subscribe-time value
 * is sent.
 */
package analytics.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

import z6.e_2;

/**
 *
 * Listens to changes in Timezone and exposes {@link ListenerProvider}
 * so that the interested clients can listen to the updates.
 */
public final class TimeZoneProvider extends ListenerProvider<String> {

    public BroadcastReceiver timeZoneReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The ID is read from TimeZone.getDefault on each broadcast, not from the intent.
            notifyListeners(TimeZone.getDefault().getID());
        }
    };

    public TimeZoneProvider() {
        super("TimeZoneProvider");

        Context context = e_2.a;
        IntentFilter changeTimeZoneFilter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
        if (context != null) {
            context.registerReceiver(timeZoneReceiver, changeTimeZoneFilter);
        }
    }

    /**
     * Inform the listener immediately after it subscribes.
     */
    @Override
    public final void addListener(EventListener<String> observer) {
        super.addListener(observer);

        // The current value is sent through runAsync instead of from inside addListener, and it
        // goes only to the new observer, not to the existing listeners.
        AsyncTask task = new AsyncTask() {
            @Override
            public final void execute() throws Exception {
                String current = TimeZone.getDefault().getID();
                observer.onEvent(current);
            }
        };
        runAsync(task);
    }
}
