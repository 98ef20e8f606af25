/*
 * Binds the back, search and list views of fragment_hero_lane_skin from an existing root. bind
 * finds each view by id and stops at the first one missing.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.R

/** Views of fragment_hero_lane_skin. */
class FragmentHeroLaneSkinBinding(
    val root: View,
    val ivBack: ImageView,
    val ivSearch: ImageView,
    val rvHeroLane: RecyclerView
) {
    companion object {
        /** Throws NullPointerException naming the first view the layout lacks. */
        @JvmStatic
        fun bind(view: View): FragmentHeroLaneSkinBinding {
            // A generic local helper; each found view's type is inferred from the constructor
            // parameter it fills.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentHeroLaneSkinBinding(view, find(R.id.ivBack), find(R.id.ivSearch), find(R.id.rvHeroLane))
        }
    }
}
