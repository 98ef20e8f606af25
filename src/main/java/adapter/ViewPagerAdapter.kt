/*
 * FragmentStateAdapter creates pages lazily as the pager asks for positions. Each page gets its
 * address under the argument key "image_url", and an empty list gives no pages.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.skin.ImageCoverFragment

/** The skin preview pager: one ImageCoverFragment per image address. */
class ViewPagerAdapter(activity: FragmentActivity, private val images: List<String>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = images.size

    override fun createFragment(position: Int): Fragment = ImageCoverFragment().apply {
        arguments = Bundle().apply { putString("image_url", images[position]) }
    }
}
