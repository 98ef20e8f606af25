/*
 * Payload carrying device properties, serialized as a single JSON object nested under the key
 * fl.device.properties.
 */
package analytics.session;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePropertiesPayload extends ConsentPayload {
   public final Map<String, String> properties;

   public DevicePropertiesPayload(@NonNull Map<String, String> properties) {
      // Copied so later changes to the caller's map do not alter what is serialized; a null map
      // throws here.
      this.properties = new HashMap(properties);
   }

   @Override
   public final JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("fl.device.properties", JsonUtils.mapToJson(this.properties));
      return json;
   }
}
