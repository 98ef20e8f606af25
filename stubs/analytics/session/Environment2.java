package analytics.session;

/** Stand-in for the analytics SDK's frame pipeline root: posts frames into the module chain. */
public final class Environment2 {
    static Environment2 instance;

    public final ModuleChain moduleChain = new ModuleChain();
    public final FrameForwarder forwarder = new FrameForwarder();

    public static synchronized Environment2 getInstance() {
        if (instance == null) {
            instance = new Environment2();
        }
        return instance;
    }

    public void post(Frame frame) {
        moduleChain.sync.addFrame(frame);
    }
}
