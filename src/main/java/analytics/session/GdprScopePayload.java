/*
 * Consent payload that turns a GDPR scope flag and optional string extensions into JSON.
 */
package analytics.session;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GdprScopePayload is the consent payload for the GDPR scope signal.
 */
public final class GdprScopePayload extends ConsentPayload {

  public final boolean isGdpr;
  public final Map<String, String> extensions;

  public GdprScopePayload(boolean isGdpr, Map<String, String> extensions) {
    this.isGdpr = isGdpr;
    this.extensions = extensions;
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    // For example, isGdpr true with extensions {a=b} gives
    // {"fl.consent.isGdprScope":true,"fl.consent.extensions":{"a":"b"}}. Null extensions leave out
    // the second key.
    JSONObject json = new JSONObject().put("fl.consent.isGdprScope", isGdpr);
    if (extensions != null) {
      json.put("fl.consent.extensions", new JSONObject(extensions));
    }
    return json;
  }
}
