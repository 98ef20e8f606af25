// Stand-in for an obfuscated Google Mobile Ads internal enum (no public equivalent): the
// open-measurement creative type values MiscUtils.validateImpressionOwners compares.
package app.core;

public enum fz0 {
    DEFINED_BY_JAVASCRIPT, OTHER
}
