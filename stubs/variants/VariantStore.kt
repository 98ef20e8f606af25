// Stand-in for the analytics SDK's variant store (no public equivalent) that
// analytics.session.VariantEvent's no-argument constructor targets.
package variants

class VariantStore
