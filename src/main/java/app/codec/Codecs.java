/*
 * Groups several small single-method roles in one class: JSON text to an in-memory stream, a
 * ByteBuffer written to a file with failure reported as false, a pass-through transcoder, null
 * checks over array elements, and a UTF-8 validator. The class has no instance fields, so the
 * separate static instances share no state.
 */
package app.codec;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import g4.m_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.json.JSONObject;

import app.core.jb_2;
import java.nio.charset.StandardCharsets;
import app.core.ra0;
import app.core.z10;

import s4.n;

import u5.o9_2;
import u5.r9_2;

import z5.j1_2;

public class Codecs implements ResourceTranscoder,jb_2,z10,Encoder,j1_2 {
    /**
     * Checks that the first {@code length} elements of the array are not null.
     */
    public static Object[] requireNonNullElements(Object[] array, int length) {
        // With length 0 the array is returned untouched; a length past the array's end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            requireNonNullAt(array[i], i);
        }
        return array;
    }
    public static Object requireNonNullAt(Object element, int index) {
        // Fails on the first null only, so a null at index 2 means indexes 0 and 1 already passed.
        if (element == null) {
            throw new NullPointerException(m_2.e(20, "at index ", index));
        }
        return element;
    }
    /**
     * Each role gets its own instance, but they behave the same because nothing is stored per
     * instance.
     */
    public static final Codecs instance = new Codecs();
    public static final jb_2 jsonEncoder = new Codecs();
    public static final z10 streamEncoder = new Codecs();
    public static final ra0 helper = new ra0();
    public static final Codecs bufferEncoder = new Codecs();
    public static final int[] emptyInts = {};
    @Override
    public void a(Object resource) {
        // A resource that is not an n throws ClassCastException before k3 runs.
        n s=(n)resource;
        s.k3();
    }
    @Override
    public Object b(JSONObject data) {
        // The JSON text is encoded as UTF-8 into a byte array, so the stream needs no closing.
        return new ByteArrayInputStream(data.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        boolean success = false;
        try {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            ByteBufferUtil.toFile(byteBuffer,file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }

    /**
     * Returns whether the bytes from {@code i} (inclusive) to {@code limit} (exclusive) form
     * complete, well-formed UTF-8.
     */
    public boolean isValidUtf8(byte[] bytes, int i, int limit) {
        // Skip the leading ASCII run
        for (; i < limit; i++) {
            // Java bytes are signed, so any byte at 0x80 or above reads as negative.
            if (bytes[i] < 0) {
                break;
            }
        }

        while (i < limit) {
            int c = bytes[i++];

            if (c < 0) { // Non-ASCII lead byte
                if (c < (byte) 0xE0) { // Two-byte form
                    if (i >= limit) {
                        return false;
                    }
                    // 0xC0 and 0xC1 would be overlong, and a lead from 0x80 to 0xBF is a stray
                    // continuation byte. For example 0xC3 0xA9 passes.
                    if (c < (byte) 0xC2 || bytes[i++] > (byte) 0xBF) {
                        return false;
                    }
                } else if (c < (byte) 0xF0) { // Three-byte form
                    // Truncated sequence at the end of the range
                    if (i >= limit - 1) {
                        // With fewer than two bytes left, the result is whether o9_2.a returns 0
                        // for the tail from i.
                        return o9_2.a(bytes, i, limit) == 0;
                    }
                    int byte2 = bytes[i++];
                    // After E0 a second byte below A0 is overlong, and after ED one at A0 or above
                    // encodes a surrogate.
                    if (byte2 > (byte) 0xBF
                            || (c == (byte) 0xE0 && byte2 < (byte) 0xA0)
                            || (c == (byte) 0xED && byte2 >= (byte) 0xA0)
                            || bytes[i++] > (byte) 0xBF) {
                        return false;
                    }
                } else { // Four-byte form
                    // Truncated sequence at the end of the range
                    if (i >= limit - 2) {
                        return o9_2.a(bytes, i, limit) == 0;
                    }
                    int byte2 = bytes[i++];
                    // The shift check rejects overlong forms, code points above U+10FFFF
                    // and lead bytes above 0xF4
                    if (byte2 > (byte) 0xBF
                            || (((c << 28) + (byte2 + 0x70)) >> 30) != 0
                            || bytes[i++] > (byte) 0xBF
                            || bytes[i++] > (byte) 0xBF) {
                        return false;
                    }
                }
            }
        }

        // An empty range also reaches here and counts as valid.
        return true;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // The same resource comes back with no conversion.
        return resource;
    }

    @Override
    public Object zza() {
        // The result is whatever e() returns on r9_2.b.zza().
        return r9_2.b.zza().e();
    }
}
