/*
 * The click passes the activity to ResponseHelper.showFullMainAd along with a
 * NavigateHomeRunnable, which sets GameVersion.selected to 1 and navigates to homeFragment.
 */
package app.ui.listeners;

import android.view.View;

import messenger.ResponseHelper;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

public final class ShowRatingClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        ResponseHelper.showFullMainAd(fragment.requireActivity(), new NavigateHomeRunnable(fragment));
    }

    public ShowRatingClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
