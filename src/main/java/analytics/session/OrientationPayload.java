/*
 * Serializes a screen orientation value into a one-key JSON object for a consent payload.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationPayload extends ConsentPayload {

    public final int orientation;

    public OrientationPayload(int orientation) {
        // Negative inputs are clamped to 0, so -1 is stored and sent as 0; other values pass
        // through.
        this.orientation = orientation < 0 ? 0 : orientation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.app.orientation", orientation);
        return json;
    }
}
