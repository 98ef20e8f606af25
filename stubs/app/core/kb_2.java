// Stand-in for an obfuscated Google Mobile Ads internal interface (no public equivalent) that
// app.core.MiscUtils implements: a supplier of a b1_2.
package app.core;

public interface kb_2 {
    b1_2 zza_2();
}
