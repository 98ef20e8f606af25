package analytics.session;

/**
 * Stand-in for the analytics SDK's frame-chain stage: frames come in through addFrame (or
 * dispatchFrame), are handled, and are passed to the next stage, the host.
 */
public abstract class BaseModule extends ThreadedProvider implements ModuleHost {
    public final ModuleHost host;

    public BaseModule(String name, ModuleHost host) {
        super(name, ThreadPolicy.forType(ThreadPolicy.ThreadType.PROVIDER));
        this.host = host;
    }

    public void addFrame(Frame frame) {
        dispatchFrame(frame);
    }

    public void dispatchFrame(Frame frame) {
        processFrame(frame);
    }

    public final void processFrame(Frame frame) {
        handleEvent(frame);
    }

    public void handleEvent(Frame frame) {
        passToNext(frame);
    }

    public final void passToNext(Frame frame) {
        if (host instanceof BaseModule) {
            ((BaseModule) host).dispatchFrame(frame);
        }
    }

    @Override
    public int evaluate(Frame frame) {
        return host == null ? 2 : host.evaluate(frame);
    }
}
