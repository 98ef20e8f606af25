// Stand-in for an obfuscated Google Mobile Ads internal dispatcher (no public equivalent) that
// MiscUtils creates with its kind.
package app.core;

public class wv0 {
    public final int kind;

    public wv0(int kind) {
        this.kind = kind;
    }
}
