package analytics.session;

import android.app.Activity;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.util.UUID;

/*
 * Stand-ins for the analytics SDK's event types and their providers, used only inside this
 * package. The SDK's own publishers of app-state, lifecycle and session events are not rebuilt.
 */

enum AppState { FOREGROUND, BACKGROUND }

final class AppStateEvent {
    static final class Size {
        int value;
    }

    AppState state;
    final Size width = new Size();
    final Size height = new Size();
}

final class LifecycleEvent {
    int state;
    WeakReference<Activity> activityRef;
}

final class SessionInfo {
    int state;
}

final class ConfigEvent {
    String sessionId;
    boolean enabled;
}

final class ActionEvent {
    enum ActionType { WITHDRAW_CONSENT, GRANT_CONSENT, DELETE_DATA }

    int type;
}

final class EventBus extends ListenerProvider<AppStateEvent> {
    EventBus() {
        super("EventBus");
    }
}

final class LifecycleProvider extends ListenerProvider<LifecycleEvent> {
    LifecycleProvider() {
        super("LifecycleProvider");
    }
}

final class SessionInfoProvider extends ListenerProvider<SessionInfo> {
    SessionInfoProvider() {
        super("SessionInfoProvider");
    }
}

/** Publishes the device identifiers: a new installation id, handed to each listener as it subscribes. */
final class IdProvider extends ListenerProvider<ConsentData> {
    final ConsentData ids = new ConsentData();

    IdProvider() {
        super("IdProvider");
        ids.properties.put(IdType.AndroidInstallationId,
                Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.NO_WRAP));
    }

    boolean isReady() {
        return true;
    }

    @Override
    public void addListener(EventListener<ConsentData> listener) {
        super.addListener(listener);
        runAsync(new AsyncTask() {
            @Override
            public void execute() {
                listener.onEvent(ids);
            }
        });
    }
}
