package extensions

import android.view.View
import androidx.fragment.app.Fragment
import navigation.NavigationHelper

/** The toolbar's navigation icon: up to the previous screen; tag is unused. */
class NavigationClickListener(private val tag: Any?, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationHelper.navigateUp(fragment)
    }
}
