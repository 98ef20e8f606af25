/*
 * Contract for one unit of session data: consent type, validity, timing, name, payload and a flag
 * byte.
 */
package analytics.session;

public interface Frame {
   ConsentType getFrameType();

   boolean isValid();

   long getTimestamp();

   long getDuration();

   String getName();

   ConsentPayload getPayload();

   byte getFlags();
}
