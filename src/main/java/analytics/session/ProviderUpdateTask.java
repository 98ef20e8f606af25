/*
 * Async task queued by SessionInfoListener. It builds a SessionConsent from the session state and
 * the provider's latest stored property, then notifies the provider's listeners with it.
 */
package analytics.session;

/** ProviderUpdateTask notifies {@link SessionConsent} listeners when there is an update. */
public final class ProviderUpdateTask extends AsyncTask {
  public final SessionInfoListener listener;
  public final SessionInfo info;

  public ProviderUpdateTask(SessionInfoListener sessionInfoListener, SessionInfo sessionInfo) {
    this.listener = sessionInfoListener;
    this.info = sessionInfo;
  }

  @Override
  public final void execute() throws Exception {
    SessionConsent sessionConsent;
    // The consent flag is true when HttpFlags.matches accepts the session state with 1. The
    // property is null if no instant app state has arrived yet.
    if (http.HttpFlags.matches(this.info.state, 1)) {
      sessionConsent = new SessionConsent(true, this.listener.provider.currentProperty);
    } else {
      sessionConsent = new SessionConsent(false, this.listener.provider.currentProperty);
    }
    this.listener.provider.notifyListeners(sessionConsent);
  }
}
