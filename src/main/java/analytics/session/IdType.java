/*
 * Kinds of device identifiers, each carrying the numeric code given in its declaration.
 */
package analytics.session;

public enum IdType {
   DeviceId(0, true),
   AndroidAdvertisingId(13, true),
   AndroidInstallationId(14, false);

   public final int code;

   private IdType(int code, boolean flag) {
      this.code = code;
   }
}
