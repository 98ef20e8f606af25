/*
 * Handles the submit click of the rating dialog. A full five-star rating opens the store listing
 * for this app's own package, and any lower rating shows a thank-you toast. Either way, the dialog
 * is closed afterwards.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.RateAppFragment;

import databinding.RateAppBinding;

public final class RateAppClickListener implements View.OnClickListener {
    public final RateAppFragment fragment;

    @Override
    public final void onClick(View view) {
        RateAppBinding binding = fragment.getBinding();
        // The exact comparison means only a rating of 5.0 opens the store; for example, 4.5 goes
        // to the toast.
        if (binding.ratingBar.getRating() == 5.0F) {
            Context context = fragment.requireContext();
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                context.startActivity(rateIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(
                    fragment.requireContext(),
                    "Thank you for rating us!",
                    Toast.LENGTH_SHORT
            ).show();
        }
        // Runs after either branch; the null check covers a fragment that is no longer shown as a
        // dialog.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public RateAppClickListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }
}
