/*
 * Shows a vertical list of skin packages, passed in through navigation arguments, with native ads
 * mixed in. onCreateView inflates the layout and binds its five required child views, and fails at
 * once if any of them is absent. onViewCreated relies on that binding being set. The package list
 * and its adapter are created lazily once per fragment instance, so they outlive a rebuilt view
 * and are loaded into the adapter again each time the view is built. Taps on a package go through
 * PackageClickHandler, while the back and search icons get their own listeners.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.listskin

import adapters.PackageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.FragmentSkinListBinding
import com.cydetro.ml.skin.tools.injector.free.R
import extensions.getScreenHeight
import nativeads.NativeAdsAdapter
import skinlist.BackClickListener
import skinlist.SearchClickListener
import skin.list.args.SkinListFragmentArgs

class SkinListFragment : Fragment() {

    /**
     * Navigation arguments delegate, read lazily; the skins it carries feed packages below.
     */
    private val viewModel by navArgs<SkinListFragmentArgs>()
    private val packages = lazy { viewModel.skins.toList() }
    private val adapter = lazy { PackageAdapter(PackageClickHandler(this)) }

    private var binding: FragmentSkinListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_skin_list, container, false)
        // missingId is advanced before each lookup, so when one fails it names exactly the view
        // that was not found.
        var missingId = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
        if (ivBack != null) {
            missingId = R.id.ivLogoApp
            val ivLogoApp = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogoApp)
            if (ivLogoApp != null) {
                missingId = R.id.ivSearch
                val ivSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSearch)
                if (ivSearch != null) {
                    missingId = R.id.relativeLayout
                    val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relativeLayout)
                    if (relativeLayout != null) {
                        missingId = R.id.rvListSkin
                        val rvListSkin = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvListSkin)
                        if (rvListSkin != null) {
                            binding = FragmentSkinListBinding(
                                view as ConstraintLayout, ivBack, ivLogoApp, ivSearch, relativeLayout, rvListSkin
                            )
                            return binding?.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.rvListSkin.apply {
            val builder = NativeAdsAdapter.Builder
                .create(requireActivity(), this@SkinListFragment.adapter.value, R.layout.item_category_ads_view, "native_skin_list")
            builder.config.columns = 1
            // Number of list items that fit on one screen
            builder.config.visibleCount =
                getScreenHeight() / (this@SkinListFragment.resources.getDimensionPixelSize(R.dimen.height_item_hero_lane) + this@SkinListFragment.resources.getDimensionPixelSize(R.dimen.margin_top_rv_category)) + 1
            // The RecyclerView gets the ads wrapper, while the PackageAdapter stays reachable
            // through this.adapter for the item updates below.
            adapter = NativeAdsAdapter(builder.config, null)
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // Clearing first keeps items from doubling when the view is rebuilt, because the lazy
        // adapter lives as long as the fragment rather than the view.
        adapter.value.items.clear()
        adapter.value.items.addAll(packages.value)
        adapter.value.notifyDataSetChanged()

        binding!!.ivBack.setOnClickListener(BackClickListener(this))

        binding!!.ivSearch.setOnClickListener(SearchClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
