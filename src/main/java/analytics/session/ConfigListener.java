/*
 * Callback contract for configuration readiness and for the list of identifiers once they are
 * available.
 */
package analytics.session;

import java.util.List;

public interface ConfigListener {

   void onReady();

   void onIdsReady(List<String> identifiers);
}
