/*
 * Click listener that opens a fixed web address through an ACTION_VIEW intent started from the
 * fragment's activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment;

public final class OpenWebsiteClickListener implements View.OnClickListener {
    public final SelectVersionFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click after detachment fails instead of being ignored.
        Activity activity = fragment.requireActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://store.example/home/"));
        activity.startActivity(intent);
    }

    public OpenWebsiteClickListener(SelectVersionFragment fragment) {
        this.fragment = fragment;
    }
}
