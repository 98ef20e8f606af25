// Stand-in for an R8-outlined array helper (no public equivalent), as app.net.StageNames uses it.
package util;

public final class ArrayUtils {
    public static int[] newIntArray(int size) {
        return new int[size];
    }
}
