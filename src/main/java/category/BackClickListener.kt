package category

import android.view.View
import androidx.fragment.app.Fragment
import navigation.NavigationHelper

/** The header's back arrow: up to the previous screen. */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationHelper.navigateUp(fragment)
    }
}
