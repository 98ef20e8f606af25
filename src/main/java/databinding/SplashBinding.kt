package databinding

import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of fragment_splash, looked up by its screen and handed in in this order. */
class SplashBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val progress: ProgressBar,
    @JvmField val textView: TextView
)
