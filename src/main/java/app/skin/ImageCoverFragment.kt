/*
 * Displays a single image: onCreateView inflates the layout and stores a binding built from its
 * root and image view. onViewCreated then passes that view and the image_url argument to
 * MiscUtils.loadAuthenticatedImage.
 */
package app.skin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.core.MiscUtils
import app.databinding.ImageCoverBinding
import com.cydetro.ml.skin.tools.injector.free.R

class ImageCoverFragment : Fragment() {

  var binding: ImageCoverBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = layoutInflater.inflate(R.layout.fragment_image_cover_description, container, false)
    // A layout without ivCover fails at once with the view's resource name in the message.
    val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCover)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.ivCover))
    val root = view as ConstraintLayout
    val viewBinding = ImageCoverBinding(root, ivCover)
    binding = viewBinding
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A missing argument bundle or key yields an empty string, not null.
    val url = this.arguments?.getString("image_url").orEmpty()
    MiscUtils.loadAuthenticatedImage(binding!!.ivCover, url)
  }
}
