package analytics.session;

/** SessionInfoListener listens to {@link SessionInfo} and updates the session consent state. */
public final class SessionInfoListener implements EventListener<SessionInfo> {
  public final SessionPropertyProvider provider;

  public SessionInfoListener(SessionPropertyProvider sessionPropertyProvider) {
    this.provider = sessionPropertyProvider;
  }

  @Override
  public final void onEvent(final SessionInfo sessionInfo) {
    // The consent is built inside a provider task, not in this callback.
    this.provider.runAsync(new ProviderUpdateTask(this, sessionInfo));
  }
}
