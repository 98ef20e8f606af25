/*
 * Interface that contains only an empty nested marker interface and has no methods to implement.
 */
package analytics.session;

public interface PayloadContract {

  interface PayloadMarker {
  }
}
