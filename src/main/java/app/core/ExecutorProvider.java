/*
 * Builds one of five objects chosen by kind, drawing its inputs from up to two injected providers.
 * Kinds 0 to 2 pair a listener with an executor in a ListenerExecutor. Kind 3 builds package
 * details, and any other kind builds a source bundle.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements InstanceFactory {

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ListenerExecutor<>((LoadEventListener) this.firstFactory.get(), (Executor) this.secondFactory.get());
            // Kinds 1 and 2 do not read secondFactory. They use the shared default background
            // executor and check it for null first.
            case 1: {
                ImpressionEventListener listener = (ImpressionEventListener) this.firstFactory.get();
                BackgroundExecutor executor = AdExecutors.DEFAULT;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerExecutor<>(listener, executor);
            }
            case 2: {
                StateEventListener listener = (StateEventListener) this.firstFactory.get();
                BackgroundExecutor executor = AdExecutors.DEFAULT;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerExecutor<>(listener, executor);
            }
            case 3:
                // firstFactory must be an ApplicationInfoProvider here, or the cast throws a
                // ClassCastException.
                return new PackageDetails(((ApplicationInfoProvider) this.firstFactory).get(), (PackageInfo) this.secondFactory.get());
            default:
                // Only secondFactory is read here, and it must be a SourceConfigProvider.
                return new SourceBundle(new DefaultSource(), ((SourceConfigProvider) this.secondFactory).get());
        }
    }

    public ExecutorProvider(InstanceProvider firstFactory, InstanceProvider secondFactory, int kind) {
        this.kind = kind;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
    }

    /**
     * Selects the branch in get(). Negative values and values above 3 all take the default branch.
     */
    public final int kind;
    public final InstanceProvider firstFactory;
    public final InstanceProvider secondFactory;
}
