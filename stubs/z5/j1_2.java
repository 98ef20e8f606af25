// Stand-in for a Play services measurement flag supplier (minified name; not served here).
package z5;

public interface j1_2 {
    Object zza();
}
