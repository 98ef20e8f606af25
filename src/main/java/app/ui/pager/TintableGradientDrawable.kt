/*
 * Overrides GradientDrawable.setColor and passes the color straight to the superclass.
 */
package app.ui.pager

import android.graphics.drawable.GradientDrawable

class TintableGradientDrawable : GradientDrawable() {

    public override fun setColor(argb: Int) {
        super.setColor(argb)
    }
}
