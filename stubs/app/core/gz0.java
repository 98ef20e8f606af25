// Stand-in for an obfuscated Google Mobile Ads internal enum (no public equivalent): the
// open-measurement impression owner values MiscUtils.validateImpressionOwners compares.
package app.core;

public enum gz0 {
    NONE, NATIVE, JAVASCRIPT
}
