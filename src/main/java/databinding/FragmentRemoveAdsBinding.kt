package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textview.MaterialTextView

/** Views of fragment_remove_ads. */
class FragmentRemoveAdsBinding(
    val root: ConstraintLayout,
    val buttonClose: ImageButton,
    val buttonContinue: Button,
    val cardView: CardView,
    val guideline2: Guideline,
    val imageView4: ImageView,
    val imageView5: ImageView,
    val imageView6: ImageView,
    val imageView7: ImageView,
    val materialTextView2: MaterialTextView,
    val materialTextView3: MaterialTextView,
    val materialTextView4: MaterialTextView,
    val ratingBar2: RatingBar,
    val textPrice: MaterialTextView,
    val view2: View,
    val view3: View
)
