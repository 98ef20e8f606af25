/*
 * Creates a tag-named TaskExecutor whose execute and submit only pass through to the parent, made
 * final.
 */
package analytics.session;

import java.util.concurrent.Future;

public class NamedTaskExecutor extends TaskExecutor {

    public NamedTaskExecutor(String tag) {
        super(tag, null, true);
    }

    @Override
    public final void execute(Runnable task) {
        super.execute(task);
    }

    @Override
    public final Future<Void> submit(Runnable task) {
        return super.submit(task);
    }
}
