// Stand-in for an obfuscated Google Mobile Ads internal dispatcher (no public equivalent) that
// MiscUtils creates with its kind.
package app.core;

public class wv0 {
    public wv0(int kind) {
    }
}
