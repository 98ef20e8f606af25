/*
 * Frame that wraps a consent payload and reports DYNAMIC_SESSION_INFO as its type.
 */
package analytics.session;

public final class DynamicSessionInfoFrame extends BaseFrame {
   public DynamicSessionInfoFrame(ConsentPayload payload) {
      super(payload);
   }

   @Override
   public final ConsentType getFrameType() {
      return ConsentType.DYNAMIC_SESSION_INFO;
   }
}
