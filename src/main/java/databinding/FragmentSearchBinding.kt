package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of fragment_search, looked up by SearchFragment. */
class FragmentSearchBinding(
    val root: ConstraintLayout,
    val imageView13: ImageView,
    val layoutGuideSearch: LinearLayout,
    val rvSearchSkin: RecyclerView,
    val searchViewSkin: SearchView,
    val toolbar: Toolbar,
    val tvResult: TextView
)
