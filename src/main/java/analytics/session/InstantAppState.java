/*
 * Immutable pair of the instant-app flag and a string that InstantAppProvider fills with an
 * activity class name, or null.
 */
package analytics.session;

public final class InstantAppState {
   public final boolean instantApp;
   public final String instantAppUrl;

   public InstantAppState(boolean instantApp, String instantAppUrl) {
      this.instantApp = instantApp;
      this.instantAppUrl = instantAppUrl;
   }
}
