// Stand-in for an SDK builder factory interface (no public equivalent), implemented by
// analytics.session.ObjectUtils.
package internal;

public interface BuilderFactory {
    Object newBuilder();
}
