package app.lane;

import com.cydetro.ml.skin.tools.injector.free.ui.splash.SplashFragment;

import java.util.List;

public final class ResultHandler implements sa.b_2 {
    public static final ResultHandler LIST_HANDLER;
    public static final ResultHandler ERROR_HANDLER;
    /**
     * Kind 0 expects a List argument. Every other kind, not just 1, expects a Throwable.
     */
    public final int kind;

    static {
        LIST_HANDLER = new ResultHandler(0);
        ERROR_HANDLER = new ResultHandler(1);
    }

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override  // sa.b_2
    public final void c(Object arg1) {
        // Casting the argument to the type its kind expects throws ClassCastException on a
        // mismatch.
        switch(this.kind) {
            case 0: {
                List list = (List)arg1;
                break;
            }
            default: {
                Throwable error = (Throwable)arg1;
                int status = SplashFragment.status;
            }
        }
    }
}
