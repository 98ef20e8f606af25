/*
 * Carries a single counter value and serializes it as a one-field JSON object.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameCounterEvent extends ConsentPayload {

    public final long counter;

    public FrameCounterEvent(long counter) {
        this.counter = counter;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The long is stored as a JSON number under this fixed key.
        jsonObject.put("fl.frame.log.counter", counter);
        return jsonObject;
    }
}
