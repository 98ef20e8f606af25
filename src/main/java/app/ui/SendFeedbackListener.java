package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cydetro.ml.skin.tools.injector.free.R;

import databinding.DialogBottomSheetFeedbackBinding;

public final class SendFeedbackListener implements View.OnClickListener {

    public final FeedbackDialog dialog;

    public SendFeedbackListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialog sheet = this.dialog;
        Context context = sheet.requireContext();
        DialogBottomSheetFeedbackBinding binding = sheet.binding;
        EditText editText = binding.editText;
        // The bare mailto: SENDTO intent is used only as the selector, so only email apps are
        // offered. The SEND intent carries the recipient, subject and typed text.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent2.putExtra("android.intent.extra.SUBJECT", "Feedback");
        intent2.putExtra("android.intent.extra.TEXT", editText.getText().toString());
        intent2.setSelector(intent);
        // startActivity throws when no app can handle the intent. The error toast is shown in that
        // case, and the sheet closes either way.
        try {
            context.startActivity(intent2);
        } catch (Exception unused) {
            Toast.makeText(context, context.getString(R.string.error_message), 0).show();
        }
        sheet.dismiss();
    }
}
