// Stand-in for an obfuscated Google Mobile Ads internal interface (no public equivalent) that
// app.core.MiscUtils implements: turns a message into JSON.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface nw {
    JSONObject f(Object message) throws JSONException;
}
