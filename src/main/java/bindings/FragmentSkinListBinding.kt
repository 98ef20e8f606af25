package bindings

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of fragment_skin_list, looked up by SkinListFragment. */
class FragmentSkinListBinding(
    val root: ConstraintLayout,
    val ivBack: ImageView,
    val ivLogoApp: ImageView,
    val ivSearch: ImageView,
    val relativeLayout: RelativeLayout,
    val rvListSkin: RecyclerView
)
