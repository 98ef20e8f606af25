package databinding

import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/** Views of fragment_rate_app, looked up by its screen and handed in in this order. */
class RateAppBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val guideline3: Guideline,
    @JvmField val ivClose: ImageView,
    @JvmField val ivSend: ImageView,
    @JvmField val ratingBar: RatingBar,
    @JvmField val tvDescription: TextView,
    @JvmField val tvLikeApp: TextView
)
