/*
 * Shows the bundles passed in through navigation arguments as a vertical list with native ad slots
 * mixed in, and opens the skin list when a bundle is tapped. onCreateView inflates the layout and
 * builds the binding by hand, checking each required child view in turn. onViewCreated then relies
 * on that binding to set up the RecyclerView, fill the adapter and wire the back and search
 * buttons. A tapped bundle's packages travel onward as a parcelable array under the "skins" key.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.categoryselected

import adapter.CategoryAdapter
import ads.NativeAdAdapter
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
import category.BackClickListener
import app.category.CategoryFragmentArgs
import category.SearchClickListener
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import databinding.FragmentCategorySelectedBinding
import navigation.NavigationHelper
import skin.list.args.SkinListFragmentArgs

class CategoryFragment : Fragment() {


    /**
     * Despite its name, this holds the navigation arguments, so reading it needs the fragment's
     * arguments to be set.
     */
    private val viewModel by navArgs<CategoryFragmentArgs>()

    /**
     * Converted to a list on first use, which happens in onViewCreated.
     */
    private val packageList by lazy { viewModel.bundles.toList() }

    private val categoryAdapter by lazy {
        // The callback gets the tapped bundle, and that bundle's packages become the array sent to
        // the skin list.
        CategoryAdapter { bundle ->
            navigateToSkinListFragment(bundle.packages.toTypedArray())
        }
    }

    //<editor-fold desc="ViewBinding">
    var binding: FragmentCategorySelectedBinding? = null
    //</editor-fold>

    //<editor-fold desc="OnCreate">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_category_selected, container, false)
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that is missing; later lookups are skipped.
        var id = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivBack != null) {
            id = R.id.ivLogoApp
            val ivLogoApp = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivLogoApp != null) {
                id = R.id.ivSearch
                val ivSearch = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivSearch != null) {
                    id = R.id.relativeLayout
                    val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (relativeLayout != null) {
                        id = R.id.rvCategorySelected
                        val rvCategorySelected = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvCategorySelected != null) {
                            // The cast expects the layout's root to be a ConstraintLayout; any
                            // other root type throws ClassCastException.
                            val root = view as ConstraintLayout
                            binding = FragmentCategorySelectedBinding(
                                root, ivBack, ivLogoApp, ivSearch, relativeLayout, rvCategorySelected
                            )
                            return root
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding!! throws if onCreateView did not set the binding.
        binding!!.rvCategorySelected.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            itemAnimator = DefaultItemAnimator()
            adapter = NativeAdAdapter.Builder.create(
                requireActivity(), categoryAdapter, R.layout.item_category_ads_view, "native_pack_list"
            ).let { builder ->
                builder.param.newspaperLayout = 1

                // The ratio below uses integer division. With a 2000 px screen, a 20 px top margin
                // and a 180 px item, 2000 / 200 = 10, plus 1 gives 11.
                val heightScreen = NavigationHelper.getScreenHeight(this@CategoryFragment)
                val heightItemPackageList =
                    this@CategoryFragment.resources.getDimensionPixelSize(R.dimen.height_item_hero_lane)
                val marginTopRecycleview =
                    this@CategoryFragment.resources.getDimensionPixelSize(R.dimen.margin_top_rv_category)

                // One ad slot per screenful of items
                builder.param.ratio = (heightScreen / (marginTopRecycleview + heightItemPackageList)) + 1
                // The wrapper takes the configured params, while categoryAdapter remains the data
                // source filled below.
                NativeAdAdapter(builder.param, null)
            }
        }
        // categoryAdapter is lazy and fragment-scoped, so it outlives each view; clearing first
        // stops the items from doubling when the view is recreated.
        categoryAdapter.items.clear()
        categoryAdapter.items.addAll(packageList)
        // A full refresh is used because the whole list has just been replaced.
        categoryAdapter.notifyDataSetChanged()
        binding!!.ivBack.setOnClickListener(BackClickListener(this))
        binding!!.ivSearch.setOnClickListener(SearchClickListener(this))

    }
    //</editor-fold>

    private fun navigateToSkinListFragment(packages: Array<Package>) {
        // SkinListFragmentArgs only wraps the array so it can be read back as skins; the
        // destination receives a plain Bundle keyed "skins".
        NavigationHelper.navigate(
            this, R.id.skinListFragment, SkinListFragmentArgs(packages).let {
                Bundle().apply {
                    putParcelableArray(
                        "skins", it.skins
                    )
                }
            }
        )
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
