// Stand-in for the Play services measurement flag registry (minified name; not served here).
package z5;

public class l1_2 {
    public static final k1_2<Long> b = new k1_2<>(0L);
}
