// Stand-in for an obfuscated Google Mobile Ads internal interface (no public equivalent) that
// MiscUtils.a calls h() on.
package app.core;

public interface qz {
    void h();
}
