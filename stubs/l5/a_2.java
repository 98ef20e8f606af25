// Stand-in for Play-services' named thread factory (minified name; play-services-basement is not
// on this build's class path), as messenger.MessengerIpcClient names its worker thread.
package l5;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
