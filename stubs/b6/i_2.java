// Stand-in for the Play services Task (minified name; not served here): a finished result or
// failure.
package b6;

public class i_2<T> {
    private final T result;
    private final Exception exception;

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean l() {
        return exception == null;
    }

    public T h() {
        return result;
    }

    public Exception g() {
        return exception;
    }

    /** Runs the continuation on this task, which is always finished here, and returns its task. */
    @SuppressWarnings("unchecked")
    public <R> i_2<R> m(java.util.concurrent.Executor executor, a_2 continuation) {
        try {
            return (i_2<R>) continuation.b(this);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }
}
