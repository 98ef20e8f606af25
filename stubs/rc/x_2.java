// Stand-in for okio's segmented byte string internals (minified name): segments and directory.
package rc;

public class x_2 {
    public byte[][] f;
    public int[] g;
}
