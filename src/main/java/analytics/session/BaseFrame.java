/*
 * Abstract frame that holds a consent payload together with the wall clock time and elapsed
 * realtime taken at construction, and derives its name and flags from that state. Subclasses such
 * as CcpaDeletionFrame add the frame type.
 */
package analytics.session;

import android.os.SystemClock;

import org.json.JSONException;

/** BaseFrame is a configurable base frame implementation */
public abstract class BaseFrame implements Frame {
  public long creationTime = System.currentTimeMillis();
  public long elapsedRealtime = SystemClock.elapsedRealtime();
  public ConsentPayload payload;
  public boolean enabled;

  public BaseFrame(ConsentPayload payload) {
    this.payload = payload;
    this.enabled = true;
  }

  @Override
  public final boolean isValid() {
    return this.enabled;
  }

  @Override
  public final long getTimestamp() {
    return creationTime;
  }

  @Override
  public final long getDuration() {
    // Returns the elapsed realtime stamp taken at construction, not a span measured since then.
    return elapsedRealtime;
  }

  @Override
  public final String getName() {
    // The name is the payload's JSON text. A JSONException is printed and gives an empty string,
    // and a null payload throws NullPointerException.
    try {
      return this.payload.toJson().toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public final ConsentPayload getPayload() {
    return this.payload;
  }

  /** Bit 0 marks an invalid frame; the high bit is always set. */
  @Override
  public final byte getFlags() {
    // An enabled frame gives 0x80 (-128 as a signed byte); a disabled one gives 0x81 (-127).
    return (byte) ((!this.enabled ? 1 : 0) | 0x80);
  }
}
