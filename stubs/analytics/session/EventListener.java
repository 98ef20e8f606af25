package analytics.session;

/** Stand-in for the analytics SDK's listener type. */
public interface EventListener<T> {
    void onEvent(T value);
}
