// Stand-in for protobuf-lite's UTF-8 state helper as the Play-services SDK shades it (minified
// name), used by app.codec.Codecs.isValidUtf8 for a sequence cut off by the end of the range:
// packs the lead byte and the bytes present into a state, which is never 0 (complete).
package u5;

public final class o9_2 {
    public static int a(byte[] bytes, int index, int limit) {
        int state = bytes[index - 1] & 0xFF;
        for (int k = index; k < limit; k++) {
            state |= (bytes[k] & 0xFF) << (8 * (k - index + 1));
        }
        return state;
    }
}
