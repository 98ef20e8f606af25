/*
 * Converts integer codes into scope names and step names, and prints any error it receives as a
 * stack trace.
 */
package app.scope;

import app.util.ErrorConsumer;

public final class ScopeNames implements ErrorConsumer {
    public static final ScopeNames INSTANCE = new ScopeNames();

    public static String getScopeName(int i) {
        if (i == 1) {
            return "Singleton";
        }
        if (i == 2) {
            return "Factory";
        }
        // Any code other than 1, 2 or 3 throws a NullPointerException through throw null.
        if (i != 3) {
            throw null;
        }
        return "Scoped";
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static String getStepName(int i) {
        // Unlike getScopeName, an unknown code returns the string "null" instead of throwing.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE";
    }
}
