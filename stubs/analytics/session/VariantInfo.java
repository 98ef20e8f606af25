// Stand-in for the analytics SDK's variant description (no public equivalent) that
// analytics.session.VariantEvent prints.
package analytics.session;

public final class VariantInfo {
}
