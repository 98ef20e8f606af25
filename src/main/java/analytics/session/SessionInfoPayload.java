/*
 * Immutable session snapshot that serializes to a JSON object with id, start time, optional end
 * time and current state code.
 */
package analytics.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoPayload extends ConsentPayload {

    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int stateCode;

    public SessionInfoPayload(long sessionId, long startTime, long endTime, int stateCode) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stateCode = stateCode;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonSessionId = new JSONObject();

        jsonSessionId.put("fl.session.id", sessionId);
        jsonSessionId.put("fl.session.elapsed.start.time", startTime);
        // The end time is written only when it is not before the start: start 100 with end 0 omits
        // the key, while end 100 or 150 includes it.
        if (endTime >= startTime) {
            jsonSessionId.put("fl.session.elapsed.end.time", endTime);
        }
        jsonSessionId.put("fl.session.id.current.state", stateCode);

        return jsonSessionId;
    }
}
