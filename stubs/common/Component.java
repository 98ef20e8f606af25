// Stand-in for an SDK component marker interface (no public equivalent), implemented by
// analytics.session.VariantEvent.
package common;

public interface Component {
}
