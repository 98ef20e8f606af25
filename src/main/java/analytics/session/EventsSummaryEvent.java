/*
 * Wraps a ConsentPayload in a frame whose type is always reported as EVENTS_SUMMARY.
 */
package analytics.session;

public final class EventsSummaryEvent extends BaseFrame {


    public EventsSummaryEvent(ConsentPayload frameData) {
        super(frameData);
    }

    @Override
    public final ConsentType getFrameType() {
        return ConsentType.EVENTS_SUMMARY;
    }
}
