// Stand-in for a Play-services flag holder (minified name; not served here) read by
// app.codec.Codecs: the flag answers its default, off.
package u5;

public final class r9_2 {
    public static final r9_2 b = new r9_2();

    public r9_2 zza() {
        return this;
    }

    public Object e() {
        return Boolean.FALSE;
    }
}
