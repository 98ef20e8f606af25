package databinding

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of fragment_category_selected, looked up by CategoryFragment. */
class FragmentCategorySelectedBinding(
    val root: ConstraintLayout,
    val ivBack: ImageView,
    val ivLogoApp: ImageView,
    val ivSearch: ImageView,
    val relativeLayout: RelativeLayout,
    val rvCategorySelected: RecyclerView
)
