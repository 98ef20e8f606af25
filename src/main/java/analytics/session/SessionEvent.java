/*
 * Maps session event codes to names: 1 to SESSION_START, 2 to SESSION_END.
 */
package analytics.session;

public final class SessionEvent {

    public static String name(int event) {
        switch (event) {
            case 1:
                return "SESSION_START";

            case 2:
                return "SESSION_END";

            default:
                // Any other code throws a NullPointerException, because throwing null does so.
                throw null;
        }
    }
}
