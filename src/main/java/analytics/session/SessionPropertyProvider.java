/*
 * Listener provider that subscribes to session info and instant app state when constructed.
 * Property events store the latest state through runAsync. Session events publish a SessionConsent
 * that combines the flag derived from the session with that stored state.
 */
package analytics.session;

/**
 * Combines session information with the latest {@link InstantAppState} into
 * {@link SessionConsent} values.
 */
public final class SessionPropertyProvider extends ListenerProvider<SessionConsent> {
    public EventListener<SessionInfo> sessionListener;
    public EventListener<InstantAppState> propertyListener;
    /**
     * Null until the first instant app state arrives; every session update reads it.
     */
    public InstantAppState currentProperty;

    public static final int DEFAULT_CODE = 0;

    public SessionPropertyProvider(
            SessionInfoProvider sessionInfoProvider, InstantAppProvider instantAppProvider) {
        super("SessionPropertyProvider");
        sessionListener = new SessionInfoListener(this);
        propertyListener = new PropertyListener(this);
        sessionInfoProvider.addListener(sessionListener);
        instantAppProvider.addListener(propertyListener);
    }
}
