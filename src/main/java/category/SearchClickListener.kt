package category

import android.view.View
import androidx.fragment.app.Fragment
import com.cydetro.ml.skin.tools.injector.free.R
import navigation.NavigationHelper

/** The header's search icon: opens the search screen. */
class SearchClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationHelper.navigate(fragment, R.id.searchFragment)
    }
}
