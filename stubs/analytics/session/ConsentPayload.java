package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's frame payload: serialises to JSON. */
public abstract class ConsentPayload {
    public abstract JSONObject toJson() throws JSONException;
}
