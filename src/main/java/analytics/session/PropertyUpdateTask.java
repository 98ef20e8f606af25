/*
 * Async task created by PropertyListener. It stores the received instant app state as the
 * provider's current property, which ProviderUpdateTask later reads when building SessionConsent
 * values.
 */
package analytics.session;

/**
 * PropertyUpdateTask sets the current property on the {@link SessionPropertyProvider}.
 */
public final class PropertyUpdateTask extends AsyncTask {
  public final PropertyListener listener;
  public final InstantAppState property;

  public PropertyUpdateTask(PropertyListener propertyListener, InstantAppState userProperty) {
    this.listener = propertyListener;
    this.property = userProperty;
  }

  @Override
  public final void execute() throws Exception {
    this.listener.provider.currentProperty = this.property;
  }
}
