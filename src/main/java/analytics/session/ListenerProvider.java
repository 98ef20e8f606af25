/*
 * Keeps a set of listeners and delivers values to them. Every change to the set and every delivery
 * happens inside tasks given to runAsync, not on the caller's thread. Delivery runs in two steps:
 * one task walks the set, then it schedules a separate task for each listener.
 */
package analytics.session;

import java.util.HashSet;
import java.util.Set;

public class ListenerProvider<T> extends ThreadedProvider {

  public Set<EventListener<T>> listeners = null;

  public ListenerProvider(String name) {
    super(name, ThreadPolicy.forType(ThreadPolicy.ThreadType.PROVIDER));
    listeners = new HashSet<>();
  }

  // Notify listeners on async queue.
  public final void notifyListeners(final T value) {
    runAsync(
        new AsyncTask() {
          @Override
          public final void execute() {
            // HashSet gives no fixed order, so listeners may be called in any order.
            for (final EventListener<T> listener : listeners) {
              runAsync(
                  new AsyncTask() {
                    @Override
                    public final void execute() {
                      listener.onEvent(value);
                    }
                  });
            }
          }
        });
  }

  // Add a new listener to async queue.
  public void addListener(final EventListener<T> listener) {
    // A null listener is dropped here; removeListener has no such check.
    if (listener == null) {
      return;
    }

    runAsync(
        new AsyncTask() {
          @Override
          public final void execute() {
            listeners.add(listener);
          }
        });
  }

  // Remove an existing listener from async queue.
  public final void removeListener(final EventListener<T> listener) {
    runAsync(
        new AsyncTask() {
          @Override
          public final void execute() {
            listeners.remove(listener);
          }
        });
  }
}
