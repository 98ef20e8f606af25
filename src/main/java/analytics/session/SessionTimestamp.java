package analytics.session;

/**
 * SessionTimestamp holds a number and its creation time in seconds.
 */
public final class SessionTimestamp {
  public final int sessionNumber;
  public int startSeconds;

  public SessionTimestamp(int sessionNumber){
      this.sessionNumber = sessionNumber;
      // Whole seconds since the epoch, truncated; e.g. 1700000000999 ms becomes 1700000000.
      this.startSeconds = (int) (System.currentTimeMillis()/1000L );
  }
}
