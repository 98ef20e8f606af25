/*
 * Click listener that shows a new RateAppFragment as a dialog over the SelectVersionFragment.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.RateAppFragment;
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

public final class ShowRateDialogClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // The child fragment manager ties the dialog to this fragment. A fresh instance tagged
        // "RateAppFragment" is created on every click.
        new RateAppFragment().show(childFragmentManager, "RateAppFragment");
    }

    public ShowRateDialogClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
