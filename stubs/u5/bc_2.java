// Stand-in for a Play services measurement flag holder (minified name; not served here).
package u5;

public class bc_2 {
    public static final bc_2 b = new bc_2();

    public bc_2 zza() {
        return this;
    }

    /** The flag's value. */
    public Object c() {
        return z5.l1_2.b.value;
    }
}
