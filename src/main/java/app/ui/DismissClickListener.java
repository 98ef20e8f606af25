package app.ui;

import android.view.View;

/**
 * Click handler tied to one feedback dialog. It only closes the dialog and sends nothing.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final FeedbackDialog dialog;

    public DismissClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialog sheet = this.dialog;
        sheet.dismiss();
    }
}
