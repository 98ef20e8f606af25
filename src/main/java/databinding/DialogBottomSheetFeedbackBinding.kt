package databinding

import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of dialog_bottom_sheet_feedback, looked up by its screen and handed in in this order. */
class DialogBottomSheetFeedbackBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val editText: EditText,
    @JvmField val imageView3: ImageView,
    @JvmField val relativeLayout2: RelativeLayout,
    @JvmField val tvCancel: TextView,
    @JvmField val tvDone: TextView,
    @JvmField val tvThankYou: TextView
)
