/*
 * Wraps a payload as a SESSION_ID frame; create builds one from a session id, start time, end time
 * and state code through SessionInfoPayload.
 */
package analytics.session;

public final class SessionIdFrame extends BaseFrame {

    public SessionIdFrame(ConsentPayload requestData) {
        super(requestData);
    }

    @Override
    public final ConsentType getFrameType() {
        return ConsentType.SESSION_ID;
    }

    public static SessionIdFrame create(long id, long startTime, long endTime, int stateCode) {
        SessionInfoPayload data = new SessionInfoPayload(id, startTime, endTime, stateCode);
        return new SessionIdFrame(data);
    }

}
