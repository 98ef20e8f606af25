/*
 * Wraps a consent payload as a frame whose type is always APP_STATE.
 */
package analytics.session;

public final class AppStateFrame extends BaseFrame {

    public AppStateFrame(ConsentPayload data) {
        super(data);
    }

    @Override
    public final ConsentType getFrameType() {
        return ConsentType.APP_STATE;
    }
}
