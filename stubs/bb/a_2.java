// Stand-in for a constant holder (minified name; no public equivalent) that
// rxerrors.RxErrorHandler reads and does not use.
package bb;

public final class a_2 {
    public static int a;
}
