/*
 * Frame that wraps a consent payload and reports the CCPA deletion type, taking timestamps, name
 * and flags from BaseFrame.
 */
package analytics.session;

/** CcpaDeletionFrame carries a CCPA deletion request */
public final class CcpaDeletionFrame extends BaseFrame {
    public CcpaDeletionFrame(ConsentPayload payload) {
        super(payload);
    }

    @Override
    public final ConsentType getFrameType() {
        return ConsentType.CCPA_DELETION;
    }
}
