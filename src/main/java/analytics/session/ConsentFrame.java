package analytics.session;

/** ConsentFrame carries a representation of the current user consent */
public final class ConsentFrame extends BaseFrame {
    public ConsentFrame(ConsentPayload payload) {
        super(payload);
    }

    @Override
    public final ConsentType getFrameType() {
        // Lets receivers tell consent frames apart from CCPA deletion frames.
        return ConsentType.CONSENT;
    }
}
