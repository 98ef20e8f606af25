package databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import com.google.android.material.textview.MaterialTextView
import com.veltelix.ads.NativeAdView

/** Views of fragment_success (the success screen). */
class FragmentSuccessBinding(
    val root: ScrollView,
    val buttonModMore: Button,
    val buttonOpenGame: Button,
    val buttonReportProblem: Button,
    val imageView2: ImageView,
    val materialTextView: MaterialTextView,
    val nativeView: NativeAdView,
    val view: CardView
)
