package analytics.session;

/**
 * PropertyListener listens to property changes from
 * {@link InstantAppProvider} and updates the session
 * consent state
 */
public final class PropertyListener implements EventListener<InstantAppState> {
  public final SessionPropertyProvider provider;

  public PropertyListener(SessionPropertyProvider sessionPropertyProvider){
    this.provider = sessionPropertyProvider;
  }

  @Override
  public final void onEvent(final InstantAppState property) {
    // The property is applied through a provider task instead of being written from this callback.
    this.provider.runAsync(new PropertyUpdateTask(this, property));
  }
}
