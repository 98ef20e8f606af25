package app.databinding

import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.google.android.material.textview.MaterialTextView

/** Views of fragment_remove_ads_dialog. */
class RemoveAdsBinding(
    val root: CardView,
    val buttonClose: ImageView,
    val buttonContinue: Button,
    val cardView: CardView,
    val imageView8: ImageView,
    val materialTextView5: MaterialTextView,
    val textPrice: MaterialTextView
)
