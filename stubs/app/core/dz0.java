// Stand-in for an obfuscated Google Mobile Ads internal enum (no public equivalent): the
// open-measurement impression type values MiscUtils.validateImpressionOwners compares.
package app.core;

public enum dz0 {
    DEFINED_BY_JAVASCRIPT, OTHER
}
