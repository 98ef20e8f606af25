/*
 * Runnable that finishes the host activity of the given SelectVersionFragment.
 */
package app.ui.listeners;

import android.app.Activity;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

public final class FinishActivityRunnable implements Runnable {
    public final SelectVersionFragment fragment;

    @Override
    public final void run() {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late run does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    public FinishActivityRunnable(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
