/*
 * Gathers unrelated helpers behind the kb_2, id1, z10 and nw interfaces: float math, argument
 * checks, API-gated tracing, host canonicalization, impression setting checks, authenticated Glide
 * image loading and a JSON view of a recorded request/response entry. toCanonicalHost hands any
 * host containing a colon to parseIpv6Address and runs every other host through IDN conversion and
 * a character check. The static fields hold shared instances for callers that need the class
 * through one of its interfaces.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.widget.ImageView;

import app.auth.TokenStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.cydetro.ml.skin.tools.injector.free.R;

import java.net.IDN;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.KeyAgreement;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.b1_2;
import app.core.dz0;
import app.core.fz0;
import app.core.gz0;
import app.core.hf0;
import app.core.id1;
import app.core.kb_2;
import app.core.nw;
import app.core.qz;
import app.core.vs1;
import app.core.wv0;
import app.core.z10;

public final class MiscUtils implements kb_2, id1, z10, nw {
    public static final z10 plainInstance;
    public static final nw defaultInstance = new MiscUtils();
    public static final wv0 dispatcher = new wv0(1);

    static {
        plainInstance = new MiscUtils();
    }

    /**
     * Euclidean distance between the two points. Math.hypot avoids overflow from squaring large
     * differences; for example, (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String str) {
        if (reference == null) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * android.os.Trace exists only from API level 18, so both trace helpers call it only when
     * vs1.a is at least 18. Each begin must be matched by an end on the same thread.
     */
    public static void beginTraceSection(String sectionName) {
        if (vs1.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTraceSection() {
        if (vs1.a >= 18) {
            Trace.endSection();
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(e)", so the
        // compiler treats that path as ending.
        throw (T) e;
    }

    @Override
    public void a(Object obj) {
        ((qz) obj).h();
    }

    /**
     * amt 0 gives start and 1 gives stop; for example, start 10, stop 20 and amt 0.25 give 0.75*10
     * + 0.25*20 = 12.5. Values outside 0..1 extrapolate.
     */
    public static float lerp(float start, float stop, float amt) {
        return ((1.0f - amt) * start) + (amt * stop);
    }

    @Override
    public Object c(String kaAlgorithm, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return KeyAgreement.getInstance(kaAlgorithm);
        }
        return KeyAgreement.getInstance(kaAlgorithm, provider);
    }

    /**
     * Parses host[beginIndex, end) into 16 bytes and returns null for malformed text. b is the
     * next byte to write, compress is the byte index just after a "::" (or -1), and groupOffset is
     * where the current group's text starts. Each pass reads one hex group, and a dotted quad may
     * end the address.
     */
    public static final InetAddress parseIpv6Address(String host, int beginIndex, int end) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            int i = beginIndex;
            while (i < end) {
                if (b == 16) {
                    return null;
                }
                int afterColons = i + 2;
                // "::" may appear only once. It reserves one zero group (b += 2) and records where
                // the following groups begin; if it ends the input, the loop stops.
                if (afterColons <= end && host.startsWith("::", i)) {
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    compress = b;
                    if (afterColons == end) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Every group after the first needs a ':' separator. A '.' instead means the
                    // group just read begins a dotted IPv4 tail, and any other character is
                    // invalid.
                    if (b != 0) {
                        if (!host.startsWith(":", i)) {
                            if (host.startsWith(".", i)) {
                                // An embedded IPv4 address fills the last four bytes, starting at the current group.
                                int addressOffset = b - 2;
                                int write = addressOffset;
                                int pos = groupOffset;
                                boolean decoded = false;
                                while (true) {
                                    if (pos >= end) {
                                        // Succeeds only when the input runs out after exactly four
                                        // octets.
                                        decoded = write == addressOffset + 4;
                                        break;
                                    }
                                    if (write == 16) {
                                        break;
                                    }
                                    if (write != addressOffset) {
                                        if (host.charAt(pos) != '.') {
                                            break;
                                        }
                                        pos++;
                                    }
                                    int octet = 0;
                                    int digitEnd = pos;
                                    boolean invalid = false;
                                    while (digitEnd < end) {
                                        char charAt = host.charAt(digitEnd);
                                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails.
                                        if (octet == 0 && pos != digitEnd) {
                                            invalid = true;
                                            break;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        // The octet fails as soon as its running value passes 255.
                                        if (octet > 255) {
                                            invalid = true;
                                            break;
                                        }
                                        digitEnd++;
                                    }
                                    if (invalid || digitEnd - pos == 0) {
                                        break;
                                    }
                                    address[write] = (byte) octet;
                                    write++;
                                    pos = digitEnd;
                                }
                                if (!decoded) {
                                    return null;
                                }
                                // Four bytes were written from b - 2, so b ends two past its old
                                // value. The IPv4 part must close the address, so the outer loop
                                // stops.
                                b += 2;
                                break;
                            }
                            return null;
                        }
                        i++;
                    }
                    groupOffset = i;
                }
                // Accumulates hex digits until the first non-hex character; for example, "db8"
                // gives 0x0db8.
                i = groupOffset;
                int value = 0;
                for (; i < end; i++) {
                    int hexDigit = Util.decodeHexDigit(host.charAt(i));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = i - groupOffset;
                // A group must have one to four hex digits.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                address[b] = (byte) ((value >>> 8) & 255);
                address[b + 1] = (byte) (value & 255);
                b += 2;
            }
            // Fewer than 16 bytes is valid only with "::": the bytes written after it move to the
            // end and the gap is zeroed. For "1::2", b ends at 6 with compress 4, so bytes 4..5
            // move to 14..15 and bytes 4..13 become zero.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tail = b - compress;
                System.arraycopy(address, compress, address, 16 - tail, tail);
                Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns a canonical host string, or null when the host is invalid. A host with a colon is
     * parsed as IPv6, with brackets removed only when both are present, and rewritten in shortest
     * form. Any other host is converted to ASCII with IDN and lowercased with Locale.US, so the
     * result does not depend on the device locale. It is then rejected if empty or if it holds a
     * forbidden character.
     */
    public static final String toCanonicalHost(String $this$toCanonicalHost) {
        boolean isEmpty;
        Intrinsics.checkNotNullParameter($this$toCanonicalHost, "$this$toCanonicalHost");
        boolean hasInvalidChar = false;
        if ($this$toCanonicalHost.contains(":")) {
            InetAddress address;
            if (!$this$toCanonicalHost.startsWith("[") || !$this$toCanonicalHost.endsWith("]")) {
                address = parseIpv6Address($this$toCanonicalHost, 0, $this$toCanonicalHost.length());
            } else {
                address = parseIpv6Address($this$toCanonicalHost, 1, $this$toCanonicalHost.length() - 1);
            }
            if (address == null) {
                return null;
            }
            byte[] byteAddress = address.getAddress();
            if (byteAddress.length == 16) {
                int i = 0;
                int longestRunOffset = -1;
                int longestRunLength = 0;
                // Find the longest run of at least two zero groups, which is written as "::".
                int offset = 0;
                while (offset < byteAddress.length) {
                    int currentRunOffset = offset;
                    while (offset < 16 && byteAddress[offset] == 0 && byteAddress[offset + 1] == 0) {
                        offset += 2;
                    }
                    int currentRunLength = offset - currentRunOffset;
                    // Only runs of at least two groups (four bytes) qualify, and a later run must
                    // be strictly longer, so ties keep the first. For example, 1:0:0:2:0:0:0:3
                    // becomes "1:0:0:2::3".
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset;
                        longestRunLength = currentRunLength;
                    }
                    offset += 2;
                }
                Buffer out = new Buffer();
                while (i < byteAddress.length) {
                    // Writes one ':' for the run, and the ':' before the next group completes
                    // "::". A run that reaches the end needs its second ':' here, so
                    // 1:0:0:0:0:0:0:0 becomes "1::".
                    if (i == longestRunOffset) {
                        out.writeByte(58);
                        i += longestRunLength;
                        if (i == 16) {
                            out.writeByte(58);
                        }
                    } else {
                        if (i > 0) {
                            out.writeByte(58);
                        }
                        byte b = byteAddress[i];
                        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                        // Joins the two bytes big-endian into 0..65535 and writes the value in hex
                        // without leading zeros; for example, bytes 0x0d and 0xb8 give "db8".
                        out.writeHexadecimalUnsignedLong(((byteAddress[i + 1] & 255) | ((b & 255) << 8)) & 65535);
                        i += 2;
                    }
                }
                return out.readUtf8();
            } else if (byteAddress.length == 4) {
                return address.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + $this$toCanonicalHost + '\'');
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and
                // the catch below turns that into null.
                String asciiHost = IDN.toASCII($this$toCanonicalHost);
                Intrinsics.checkNotNullExpressionValue(asciiHost, "IDN.toASCII(host)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
                String lowerHost = asciiHost.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerHost, "(this as java.lang.String).toLowerCase(locale)");
                if (lowerHost.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    return null;
                }
                int length = lowerHost.length();
                int charIndex = 0;
                while (true) {
                    if (charIndex >= length) {
                        break;
                    } else if (Intrinsics.compare(lowerHost.charAt(charIndex), 31) <= 0 || Intrinsics.compare(lowerHost.charAt(charIndex), 127) >= 0 || " #%/:?@[\\]".indexOf(lowerHost.charAt(charIndex)) != -1) {
                        hasInvalidChar = true;
                        break;
                    } else {
                        charIndex++;
                    }
                }
                if (hasInvalidChar) {
                    return null;
                }
                return lowerHost;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    /**
     * Rejects an owner of NONE, and a NATIVE owner paired with DEFINED_BY_JAVASCRIPT as either
     * impression or creative type. Every other combination returns normally.
     */
    public static void validateImpressionOwners(gz0 impressionOwner, dz0 impressionType, fz0 creativeType) {
        if (impressionOwner == gz0.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (impressionType == dz0.DEFINED_BY_JAVASCRIPT && impressionOwner == gz0.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (creativeType == fz0.DEFINED_BY_JAVASCRIPT && impressionOwner == gz0.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
    }

    @Override
    public b1_2 zza_2() {
        return null;
    }

    /**
     * Starts a Glide load of url into imageView. The GlideUrl carries an Accept header asking for
     * raw content and an Authorization header built from the token that TokenStore holds for the
     * view's context. A colored placeholder shows while loading and the app logo on failure.
     * thumbnail(0.1f) first loads a tenth-size version, and dontAnimate skips the transition.
     */
    public static final void loadAuthenticatedImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        headersBuilder.addHeader("Accept", "application/vnd.github.v3.raw");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        headersBuilder.addHeader("Authorization", Intrinsics.stringPlus("token ", new TokenStore(context).getToken()));
        LazyHeaders header = headersBuilder.build();
        GlideUrl url2 = new GlideUrl(url, header);
        RequestManager glide = Glide.with(imageView);
        Objects.requireNonNull(glide);
        RequestBuilder<Drawable> request = glide.as(Drawable.class).load(url2);
        int color = ContextCompat.getColor(imageView.getContext(), R.color.color_des_like_app);
        RequestBuilder<Drawable> withColor = request.placeholder(new ColorDrawable(color));
        Objects.requireNonNull(withColor);
        RequestBuilder<Drawable> configured = withColor.centerCrop()
                .error(R.drawable.img_logo_app).thumbnail(0.1f);
        Objects.requireNonNull(configured);
        configured.dontAnimate().into(imageView);
    }

    /**
     * Serializes an hf0 as {"request": {base_url, signals}, "response": {body, headers,
     * response_code, latency}, "flags"}, with the headers converted by r4.s_2.B.c.C. A non-hf0
     * argument fails with ClassCastException.
     */
    @Override
    public JSONObject f(Object messagesObject) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject requestObj = new JSONObject();
        JSONObject responseObj = new JSONObject();
        hf0 entry = (hf0) messagesObject;
        requestObj.put("base_url", entry.c.b);
        requestObj.put("signals", entry.b);
        responseObj.put("body", entry.a.c);
        responseObj.put("headers", r4.s_2.B.c.C(entry.a.b));
        responseObj.put("response_code", entry.a.a);
        responseObj.put("latency", entry.a.d);
        obj.put("request", requestObj);
        obj.put("response", responseObj);
        obj.put("flags", entry.c.h);
        return obj;
    }
}
