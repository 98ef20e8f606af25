/*
 * Builds the JSON for a session property parameter with name and value both null; org.json's put
 * removes a key given null, so the object ends up empty.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyParamPayload extends ConsentPayload {
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonRoot = new JSONObject();
        jsonRoot.put("fl.session.property.param.name", null);
        jsonRoot.put("fl.session.property.param.value", null);
        return jsonRoot;
    }
}
