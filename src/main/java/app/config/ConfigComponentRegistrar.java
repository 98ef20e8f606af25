/*
 * Holds static helpers for remote-config code, plus a singleton whose a method forwards the
 * container to RemoteConfigRegistrar.a.
 */
package app.config;

import android.os.Bundle;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigComponentRegistrar implements m7.e_2 {
    public static final ConfigComponentRegistrar INSTANCE;

    static {
        INSTANCE = new ConfigComponentRegistrar();
    }

    /**
     * Shifts codes 0 to 4 up by one, to 1 to 5; any other input, negatives included, gives 0.
     */
    public static int toProtoValue(int value) {
        switch(value) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Both name arguments serve only as labels in the NullPointerException thrown when bundle or
     * value is null; value is not used otherwise, and the lookup uses key.
     */
    public static Object getBundleValue(Bundle bundle, String bundleName, String value, String valueName, String key) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return bundle.get(key);
    }

    public static String joinKey(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Codes 1 to 6 map to names, so 4 gives SHA256; anything else, 0 included, returns the
     * four-letter string null, not a null reference.
     */
    public static String hashAlgorithmName(int code) {
        switch(code) {
            case 1: {
                return "UNKNOWN_HASH";
            }
            case 2: {
                return "SHA1";
            }
            case 3: {
                return "SHA384";
            }
            case 4: {
                return "SHA256";
            }
            case 5: {
                return "SHA512";
            }
            case 6: {
                return "UNRECOGNIZED";
            }
            default: {
                return "null";
            }
        }
    }

    @Override
    public Object a(m7.c_2 container) {
        return RemoteConfigRegistrar.a(container);
    }
}
