/*
 * Converts integer codes into display strings: HTTP method names through a lookup table and stage
 * names for codes 1 to 6. It also prints any error it receives as a stack trace. The static
 * helpers keep no state, so they can be called in any order.
 */
package app.net;

import org.xmlpull.v1.XmlPullParser;

import util.ArrayUtils;

import analytics.session.RequestMethod;

import app.util.ErrorConsumer;

public final class StageNames implements ErrorConsumer {
    public static final StageNames INSTANCE = new StageNames();

    public static String getHttpMethodName(int requestMethod) {
        int[] order = RequestMethod.Mappings.ORDER;
        // 0 stands for a missing request method
        if (requestMethod == 0) {
            // throw null raises a NullPointerException, so a zero code fails here instead of
            // reading ORDER[-1].
            throw null;
        }
        // The code is mapped through RequestMethod.Mappings.ORDER at index requestMethod - 1, so
        // code 1 reads ORDER[0]; a table value outside 1 to 5 returns null.
        switch (order[requestMethod - 1]) {
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "GET";
            default:
                return null;
        }
    }

    public static String getStageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        // Codes outside 1 to 6 return the literal string "null", not a null reference.
        return i == 6 ? "FINISHED" : "null";
    }

    /**
     * The error is cast to Throwable, so passing any other object throws ClassCastException.
     */
    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }

    /**
     * Returns the whole builder, including any text already in sb, followed by the parser position
     * and then str.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static int[] createStateArray() {
        return ArrayUtils.newIntArray(6);
    }
}
