/*
 * Shows a recommendations screen. onCreateView inflates the layout and binds four required child
 * views by hand, throwing with the resource name of the first one it cannot find. onViewCreated
 * embeds a MoreAppsFragment in the fragmentMoreApp container and makes the back icon navigate up.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.cydetro.ml.skin.tools.injector.free.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cydetro.ml.skin.tools.injector.free.R
import databinding.FragmentRecommendationBinding
import androidx.viewbinding.ViewBindings
import app.moreapps.MoreAppsFragment
import navigation.NavigationHelper

class RecommendationFragment : Fragment(), View.OnClickListener {

    /**
     * Non-null only while the view exists, and cleared in onDestroyView. Reading binding outside
     * that window throws NullPointerException.
     */
    private var _binding: FragmentRecommendationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_recommendation, container, false)
        // Id of the first view that could not be found
        var missingId = R.id.fragmentMoreApp
        // Views are checked in a fixed order, and missingId is advanced just before each lookup so
        // the error names the first absent one.
        val fragmentMoreApp = ViewBindings.findChildViewById<View>(view, R.id.fragmentMoreApp) as FrameLayout?
        if (fragmentMoreApp != null) {
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ivLogoApp
                val ivLogoApp = ViewBindings.findChildViewById<View>(view, R.id.ivLogoApp) as TextView?
                if (ivLogoApp != null) {
                    missingId = R.id.relativeLayout
                    val relativeLayout = ViewBindings.findChildViewById<View>(view, R.id.relativeLayout) as RelativeLayout?
                    if (relativeLayout != null) {
                        // The cast requires the layout root to be a LinearLayout; any other root
                        // throws ClassCastException.
                        val root = view as LinearLayout
                        _binding = FragmentRecommendationBinding(root, fragmentMoreApp, ivBack, ivLogoApp, relativeLayout)
                        return root
                    }
                }
            }
        }
        // Example: if ivLogoApp is absent, missingId was last set to R.id.ivLogoApp, so the
        // message ends with that id's resource name and relativeLayout is never looked up.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated view gets back the list the child fragment manager restored.
        if (childFragmentManager.findFragmentById(R.id.fragmentMoreApp) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentMoreApp, MoreAppsFragment())
                .commit()
        }
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Only ivBack is handled; clicks from any other view, or a null view, fall through and do
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                NavigationHelper.navigateUp(this)
            }
        }
    }

}
