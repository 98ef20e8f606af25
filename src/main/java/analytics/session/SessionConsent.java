/*
 * Immutable pair of a consent flag and an instant app state, built by ProviderUpdateTask and
 * delivered to SessionPropertyProvider listeners.
 */
package analytics.session;

/** SessionConsent contains current session and consent */
public final class SessionConsent {
  public final boolean consentGiven;
  public final InstantAppState property;

  public SessionConsent(boolean consentGiven, InstantAppState property) {
    this.consentGiven = consentGiven;
    this.property = property;
  }
}
