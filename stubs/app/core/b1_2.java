// Stand-in for an obfuscated Google Mobile Ads internal type (no public equivalent) returned by
// MiscUtils.zza_2.
package app.core;

public class b1_2 {
}
