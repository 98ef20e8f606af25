package analytics.session;

/**
 * Stand-in for the analytics SDK's frame producers (minified name): each field subscribes its
 * listener, if it has one, to the provider given to j.
 */
public final class w7_2 {
    static final w7_2 instance = new w7_2();

    public static final class Sink {
        final EventListener listener;
        /** Whether the producer also reports while the app is in the background. */
        public Boolean k;

        Sink(EventListener listener) {
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        public void j(ListenerProvider<?> provider) {
            if (provider != null && listener != null) {
                ((ListenerProvider<Object>) provider).addListener(listener);
            }
        }
    }

    public final Sink a = new Sink(null), b = new Sink(new IdentifiersListener()),
            c = new Sink(new DimensionsListener()), d = new Sink(null),
            e = new Sink(new IdentityChangeListener()), f = new Sink(null), g = new Sink(null),
            h = new Sink(new ConsentActionHandler()), i = new Sink(null),
            j = new Sink(new ConsentFrameSender()), k = new Sink(null), l = new Sink(null),
            n = new Sink(null), o = new Sink(null), p = new Sink(null), q = new Sink(null);

    public static w7_2 a() {
        return instance;
    }
}
