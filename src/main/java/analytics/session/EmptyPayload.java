/*
 * Payload with no content; each call returns a fresh, empty JSON object.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmptyPayload extends ConsentPayload {
   @Override
   public final JSONObject toJson() throws JSONException {
      return new JSONObject();
   }
}
