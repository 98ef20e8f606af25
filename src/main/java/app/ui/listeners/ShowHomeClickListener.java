/*
 * Click listener that passes the fragment's activity to ResponseHelper.showFullMainAd, together
 * with an ActionRunnable built from the fragment and the code 1.
 */
package app.ui.listeners;

import android.view.View;

import messenger.ResponseHelper;

import app.skin.ActionRunnable;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

public final class ShowHomeClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        ResponseHelper.showFullMainAd(fragment.requireActivity(), new ActionRunnable(fragment, 1));
    }

    public ShowHomeClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
