/*
 * Expands a bottom sheet dialog to full height when it is shown, for kind 1 only.
 */
package common

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** On show of a bottom sheet dialog: kind 1 opens the sheet fully. */
class SheetShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        if (kind != 1) return
        // The cast requires a BottomSheetDialog. If the design_bottom_sheet frame is absent, the
        // sheet's state is left as it is.
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
