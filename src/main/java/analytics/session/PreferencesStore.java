package analytics.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import z6.e_2;

/**
 * Provides convenience wrappers for the Flurry Shared Preferences.
 */
public final class PreferencesStore {
    /**
     * Every helper reads and writes this single private preferences file.
     */
    private static final String FLURRY_SHARED_PREFERENCES = "FLURRY_SHARED_PREFERENCES";
    private static final String PREFERENCE_PREFIX = "com.flurry.sdk.";

    /** Remove the key-pair from the device's Preferences. */
    public static void removePref(String name) {
        // e_2.a must be set before any helper is called.
        Context ctx = e_2.a;
        // The name is removed as given, without the prefix the put and get helpers add, so pass
        // the full stored key.
        ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .remove(name)
                .apply();
    }

    /** Update the key-pair with an int value in the device's Preferences. */
    public static void putIntPref(String name, int value) {
        Context ctx = e_2.a;
        SharedPreferences.Editor editor =
                ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        // The stored key is the prefix followed by name; Locale.US keeps that key the same under
        // any device locale.
        editor.putInt(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), value);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // nothing reports a write failure.
        editor.apply();
    }

    /** Update the key-pair with an long value in the device's Preferences. */
    public static void putLongPref(String name, long value) {
        Context ctx = e_2.a;
        SharedPreferences.Editor editor =
                ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putLong(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), value);
        editor.apply();
    }

    /** Update the key-pair with an String value in the device's Preferences. */
    public static void putStringPref(String name, String value) {
        Context ctx = e_2.a;
        SharedPreferences.Editor editor =
                ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), value);
        editor.apply();
    }

    /**
     * Return the integer value of the key in the device Preferences; if the key does not exist,
     * return the supplied default value.
     */
    public static int getIntPref(String name, int defaultValue) {
        Context ctx = e_2.a;
        // A key stored with another type makes this getter throw ClassCastException instead of
        // returning the default.
        return ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .getInt(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), defaultValue);
    }

    /**
     * Return the long value of the key in the device Preferences; if the key does not exist, return
     * the supplied default value.
     */
    public static long getLongPref(String name, long defaultValue) {
        Context ctx = e_2.a;
        return ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .getLong(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), defaultValue);
    }

    /**
     * Return the String value of the key in the device Preferences; if the key does not exist,
     * return the supplied default value.
     */
    public static String getStringPref(String name, String defaultValue) {
        Context ctx = e_2.a;
        return ctx.getSharedPreferences(FLURRY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .getString(String.format(Locale.US, PREFERENCE_PREFIX + "%s", name), defaultValue);
    }
}
