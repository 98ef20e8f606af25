/*
 * Payloads become JSON objects carried by the frames that wrap them, and each frame names its
 * ConsentType. CoreModule ends the ReportModule to StorageModule chain and keeps each frame handed
 * to it, under a lock on its list.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/*
 * Stand-ins for the analytics SDK's frame types, payloads and the frame pipeline's pieces, used
 * only inside this package.
 */

enum ConsentType {
    APP_STATE, CCPA_DELETION, CONSENT, DEVICE_PROPERTIES, DYNAMIC_SESSION_INFO, EVENTS_SUMMARY,
    SESSION_ID, SESSION_PROPERTIES, VARIANT_IDS, IDENTIFIERS, IDENTITY, VIEW_SIZE
}

final class JsonUtils {
    static JSONObject mapToJson(Map<String, String> map) {
        return new JSONObject(map);
    }
}

final class ConsentValue extends ConsentPayload {
    final boolean granted;

    ConsentValue(boolean granted) {
        this.granted = granted;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("fl.consent.granted", granted);
    }
}

final class ConsentEvent extends BaseFrame {
    ConsentEvent(ConsentValue value) {
        super(value);
    }

    @Override
    public ConsentType getFrameType() {
        return ConsentType.CONSENT;
    }
}

final class IdentifiersPayload extends ConsentPayload {
    final Map<IdType, String> ids;
    final boolean flag;

    IdentifiersPayload(Map<IdType, String> ids, boolean flag) {
        this.ids = ids;
        this.flag = flag;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<IdType, String> id : ids.entrySet()) {
            json.put(id.getKey().name(), id.getValue());
        }
        return json.put("flag", flag);
    }
}

final class IdentifiersFrame extends BaseFrame {
    IdentifiersFrame(IdentifiersPayload payload) {
        super(payload);
    }

    @Override
    public ConsentType getFrameType() {
        return ConsentType.IDENTIFIERS;
    }
}

final class IdentityEvent extends ConsentPayload {
    final String sessionId;
    final boolean enabled;

    IdentityEvent(String sessionId, boolean enabled) {
        this.sessionId = sessionId;
        this.enabled = enabled;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("fl.session.id", sessionId).put("enabled", enabled);
    }
}

/** A message for the module chain; a frame like the others. */
final class EventMessage extends BaseFrame {
    EventMessage(IdentityEvent event, int kind) {
        super(event);
    }

    @Override
    public ConsentType getFrameType() {
        return ConsentType.IDENTITY;
    }
}

final class ViewSize extends ConsentPayload {
    final int width;
    final int height;

    ViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("width", width).put("height", height);
    }
}

final class ViewSizeEvent extends BaseFrame {
    ViewSizeEvent(ViewSize size) {
        super(size);
    }

    @Override
    public ConsentType getFrameType() {
        return ConsentType.VIEW_SIZE;
    }
}

final class VariantIdsPayload extends ConsentPayload {
    static final class Entry {
        final int order;
        final int count;

        Entry(int order, int count) {
            this.order = order;
            this.count = count;
        }
    }

    final List<Entry> entries;

    VariantIdsPayload(List<Entry> entries) {
        this.entries = entries;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Entry entry : entries) {
            json.put(Integer.toString(entry.order), entry.count);
        }
        return json;
    }
}

interface FrameReceiver {
    void receive(Frame frame);
}

final class FrameForwarder {
    FrameReceiver receiver;
}

interface ModuleHost {
    int evaluate(Frame frame);
}

interface DefaultPolicyRule {
}

final class RetryPolicyRule implements ReportListener {
    RetryPolicyRule(DefaultPolicyRule rule) {
    }

    @Override
    public void onReport(Frame frame) {
        // The stand-in sends nothing, so there is nothing to retry.
    }
}

final class PolicyCheckTask extends AsyncTask {
    PolicyCheckTask(PolicyModule policy, Frame frame) {
    }

    @Override
    public void execute() {
        // The stand-in's policy has no limits to check.
    }
}

/** Innermost stage: keeps the frames that reach the collector. */
final class CoreModule extends BaseModule {
    final List<Frame> frames = new java.util.ArrayList<>();

    CoreModule() {
        super("CoreModule", null);
    }

    @Override
    public void handleEvent(Frame frame) {
        synchronized (frames) {
            frames.add(frame);
        }
    }
}

final class StorageModule extends BaseModule {
    StorageModule(CoreModule core) {
        super("StorageModule", core);
    }
}

final class ReportModule extends BaseModule {
    ReportModule(StorageModule storage) {
        super("ReportModule", storage);
    }
}
