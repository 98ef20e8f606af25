/*
 * A reset listener that, while holding the session's monitor, marks the session inactive and sets
 * its time to zero.
 */
package app.core;

public final class SessionResetter implements ResetListener {
  @Override
  public final void onReset() {
    final SessionState session = this.session;
    // Code synchronizing on the same session sees both updates together, never just one of them.
    synchronized (session) {
      session.active = false;
      session.setTime(0L);
    }
  }
  
  public SessionResetter(SessionState session) {
    this.session = session;
  }
  
  public final SessionState session;
}
