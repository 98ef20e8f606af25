/*
 * Click listener for the Global card that shows the main interstitial and passes ActionRunnable
 * kind 0 as the action to run afterward.
 */
package listeners;

import android.view.View;

import app.skin.ActionRunnable;
import messenger.ResponseHelper;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

/** Global version card: the main interstitial, then the Global version and Home. */
public final class ShowGlobalClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is detached at the moment of the click.
        ResponseHelper.showFullMainAd(fragment.requireActivity(), new ActionRunnable(fragment, 0));
    }

    public ShowGlobalClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
