package app.ui.listeners;

import android.view.View;

import com.cydetro.ml.skin.tools.injector.free.R;
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

import navigation.NavigationHelper;

public final class OpenMoreAppsClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        // Goes straight to moreAppFragment without showing an ad first. No arguments are passed.
        NavigationHelper.navigate(fragment, R.id.moreAppFragment, null);
    }

    public OpenMoreAppsClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
