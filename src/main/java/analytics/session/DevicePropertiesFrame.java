/*
 * Frame that wraps a consent payload and reports DEVICE_PROPERTIES as its type.
 */
package analytics.session;

public final class DevicePropertiesFrame extends BaseFrame {
   public DevicePropertiesFrame(ConsentPayload payload) {
      super(payload);
   }

   @Override
   public final ConsentType getFrameType() {
      return ConsentType.DEVICE_PROPERTIES;
   }
}
