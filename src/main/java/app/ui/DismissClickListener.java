package app.ui;

import android.view.View;

import analytics.session.m4_2;

/**
 * Click handler tied to one feedback dialog. It only calls the dialog's n0 and sends nothing.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final FeedbackDialog dialog;

    public DismissClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialog sheet = this.dialog;
        int style = FeedbackDialog.STYLE_DEFAULT;
        m4_2.g(sheet, "this$0");
        sheet.n0();
    }
}
