/*
 * Click listener that closes the dialog of the RateAppFragment it was built with.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.RateAppFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final RateAppFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog = fragment.getDialog();
        // getDialog is null when the fragment is not being shown as a dialog, and then nothing is
        // dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public DismissDialogListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }
}
