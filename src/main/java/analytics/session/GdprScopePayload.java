package analytics.session;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GdprScopePayload is the consent payload for the GDPR scope signal.
 */
public final class GdprScopePayload extends ConsentPayload {

  public GdprScopePayload(boolean isGdpr, Map<String, String> extensions) {
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    new JSONObject().put("fl.consent.isGdprScope", false);
    new JSONObject();
    throw null;
  }
}
