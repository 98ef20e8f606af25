package analytics.session;

import analytics.sdk.ClassEqualityBase;

/**
 * Stand-in for the analytics SDK's provider container (minified name): the data providers the
 * start subscribes the frame producers (w7_2) to. l to p, the SDK's other providers, are not
 * rebuilt and stay null.
 */
public final class w5_2 {
    public static w5_2 q;

    public final ListenerProvider<?> a, b, c, d, e, f, g, h, i, j, k;
    public ListenerProvider<?> l, m, n, o, p;

    public w5_2() {
        EventBus bus = new EventBus();
        LifecycleProvider lifecycle = new LifecycleProvider();
        SessionInfoProvider sessions = new SessionInfoProvider();
        InstantAppProvider instantApp = new InstantAppProvider(lifecycle);
        a = new LocationProvider(bus);
        b = new TimeZoneProvider();
        c = instantApp;
        d = new SessionPropertyProvider(sessions, instantApp);
        e = bus;
        f = lifecycle;
        g = sessions;
        h = SdkContext.getInstance().idProvider;
        i = new ListenerProvider<ClassEqualityBase>("ConsentProvider");
        j = new ListenerProvider<ActionEvent>("ActionProvider");
        k = new ListenerProvider<ConfigEvent>("ConfigEventProvider");
        instantApp.checkInstantApp();
    }
}
