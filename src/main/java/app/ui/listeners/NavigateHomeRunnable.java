package app.ui.listeners;

import app.config.GameVersion;

import com.cydetro.ml.skin.tools.injector.free.R;
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

import navigation.NavigationHelper;

public final class NavigateHomeRunnable implements Runnable {
    public final SelectVersionFragment fragment;

    @Override
    public final void run() {
        // GameVersion.selected is set to 1 before navigating, so it already holds 1 when homeFragment is
        // reached.
        GameVersion.selected = 1;
        NavigationHelper.navigate(fragment, R.id.homeFragment, null);
    }

    public NavigateHomeRunnable(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
