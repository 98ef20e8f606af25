// Stand-in for an SDK builder configuration type (no public equivalent) taken by
// analytics.session.ObjectUtils' constructor.
package internal;

public final class BuilderConfig {
}
