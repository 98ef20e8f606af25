/*
 * Builds the home screen by inflating a layout, looking up each required child view and packing
 * them into two nested binding objects, then wiring a horizontal list, two LiveData observers,
 * click handling and a native ad. onCreateView must run before onViewCreated, because it assigns
 * the lateinit binding that onViewCreated and onClick both read. Taps on the six feature cards and
 * the search icon go through runAfterInterstitial. That method runs the chosen action directly
 * while the package list is null or empty, and otherwise hands it to
 * InterstitialAds.showFullMainAd. The remove-ads icon checks a stored premium flag, and the
 * feedback icon shows FeedbackDialog.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import com.veltelix.ads.NativeAdView
import com.google.android.material.card.MaterialCardView
import actions.CustomSkinAction
import actions.EffectCardAction
import actions.HeroCardAction
import actions.SearchAction
import adapter.HotSkinAdapter
import app.ads.AdsFacade
import app.category.CategoryViewModel
import databinding.ContentHomeBinding
import databinding.FragmentHomeBinding
import app.ui.BundlesObserver
import app.ui.FeedbackDialog
import app.ui.FixLagCardAction
import app.ui.PackCardAction
import app.ui.ResetCardAction
import app.ui.PackageListViewModel
import interstitial.InterstitialAds
import app.skin.SkinFragmentArgs
import navigation.NavigationHelper
import observer.PackagesObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own View.OnClickListener, so a single onClick serves every view registered
 * in onViewCreated and tells them apart by view id.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    /**
     * Both view models come from Koin's viewModel delegate and are resolved on first access. The
     * packages LiveData of homeViewModel feeds PackagesObserver and also decides whether
     * runAfterInterstitial shows an ad.
     */
    val homeViewModel: PackageListViewModel by viewModel()
    val skinViewModel: CategoryViewModel by viewModel()

    /**
     * The adapter is built lazily, the first time onViewCreated assigns it to the list. Its item
     * callback wraps the tapped Package in SkinFragmentArgs and navigates to downloadFragment with
     * that bundle.
     */
    val hotSkinAdapter: HotSkinAdapter by lazy {
        HotSkinAdapter { skinPackage: Package ->
            val args = SkinFragmentArgs(skinPackage)
            NavigationHelper.navigate(
                this@HomeFragment, R.id.downloadFragment, args.toBundle()
            )
        }
    }
    /**
     * This is assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is inflated with the fragment's own layoutInflater rather than the inflater
        // parameter. attachToRoot is false because the fragment manager attaches the returned view
        // itself.
        val view = layoutInflater.inflate(R.layout.fragment_home,viewGroup,false)
        // Every lookup fails fast with a NullPointerException that carries the resource name of
        // the missing id. A layout lacking any of these views therefore crashes here rather than
        // at first use.
        val contentHome = view.findViewById<NestedScrollView>(R.id.contentHome)
            ?:
        throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(R.id.contentHome)
        )

        // From here down to tvReset, views are searched under contentHome instead of the root, so
        // each must sit inside that scroll view.
        val cardViewAdsHome = contentHome.findViewById<CardView>(R.id.cardViewAdsHome)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.cardViewAdsHome)
            )

        val cardViewCustomSkin = contentHome.findViewById<MaterialCardView>(R.id.cardViewCustomSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + contentHome.resources.getResourceName(R.id.cardViewCustomSkin)
            )

        val cardViewEffect = contentHome.findViewById<MaterialCardView>(R.id.cardViewEffect)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + contentHome.resources.getResourceName(R.id.cardViewEffect)
            )

        val cardViewFixLag = contentHome.findViewById<MaterialCardView>(R.id.cardViewFixLag)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + contentHome.resources.getResourceName(R.id.cardViewFixLag)
            )

        val cardViewHeroSkin = contentHome.findViewById<MaterialCardView>(R.id.cardViewHeroSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.cardViewHeroSkin)
            )

        val cardViewPackSkin = contentHome.findViewById<MaterialCardView>(R.id.cardViewPackSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.cardViewPackSkin)
            )

        val cardViewReset = contentHome.findViewById<MaterialCardView>(R.id.cardViewReset)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.cardViewReset)
            )

        val ivCustomSkin = contentHome.findViewById<ImageView>(R.id.ivCustomSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivCustomSkin)
            )

        val ivEffect = contentHome.findViewById<ImageView>(R.id.ivEffect)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivEffect)
            )

        val ivFixLag = contentHome.findViewById<ImageView>(R.id.ivFixLag)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivFixLag)
            )

        val ivHeroSkin = contentHome.findViewById<ImageView>(R.id.ivHeroSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivHeroSkin)
            )

        val ivPackSkin = contentHome.findViewById<ImageView>(R.id.ivPackSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivPackSkin)
            )

        val ivReset = contentHome.findViewById<ImageView>(R.id.ivReset)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.ivReset)
            )

        // This container is handed to AdsFacade.showNative at the end of onViewCreated.
        val nativeView = contentHome.findViewById<NativeAdView>(R.id.nativeView)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.nativeView)
            )

        val progressBarHotSkin = contentHome.findViewById<ProgressBar>(R.id.progressBarHotSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.progressBarHotSkin)
            )

        // This list gets its layout manager, animator and hotSkinAdapter in onViewCreated.
        val recyclerHotSkin = contentHome.findViewById<RecyclerView>(R.id.recyclerHotSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    + contentHome.resources.getResourceName(R.id.recyclerHotSkin)
            )

        val tvCustomSkin = contentHome.findViewById<TextView>(R.id.tvCustomSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvCustomSkin)
            )

        val tvEffect = contentHome.findViewById<TextView>(R.id.tvEffect)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvEffect)
            )

        val tvFixLag = contentHome.findViewById<TextView>(R.id.tvFixLag)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvFixLag)
            )

        val tvHeroSkin = contentHome.findViewById<TextView>(R.id.tvHeroSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvHeroSkin)
            )

        val tvHotSkin = contentHome.findViewById<TextView>(R.id.tvHotSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvHotSkin)
            )

        val tvModSkin = contentHome.findViewById<TextView>(R.id.tvModSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvModSkin)
            )

        val tvPackSkin = contentHome.findViewById<TextView>(R.id.tvPackSkin)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvPackSkin)
            )

        val tvReset = contentHome.findViewById<TextView>(R.id.tvReset)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + contentHome.resources.getResourceName(R.id.tvReset)
            )

        // The arguments are positional and must follow ContentHomeBinding's parameter order.
        // Swapping two views of the same type would still compile but would wire the wrong
        // widgets.
        val contentHomeBinding = ContentHomeBinding(
            contentHome,
            cardViewAdsHome,
            cardViewCustomSkin,
            cardViewEffect,
            cardViewFixLag,
            cardViewHeroSkin,
            cardViewPackSkin,
            cardViewReset,
            ivCustomSkin,
            ivEffect,
            ivFixLag,
            ivHeroSkin,
            ivPackSkin,
            ivReset,
            nativeView,
            progressBarHotSkin,
            recyclerHotSkin,
            tvCustomSkin,
            tvEffect,
            tvFixLag,
            tvHeroSkin,
            tvHotSkin,
            tvModSkin,
            tvPackSkin,
            tvReset
        )

        // These five views are looked up from the root view, because they lie outside contentHome.
        val ivFeedback = view.findViewById<ImageView>(R.id.ivFeedback)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.ivFeedback)
            )

        val ivLogoApp = view.findViewById<ImageView>(R.id.ivLogoApp)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.ivLogoApp)
            )

        val ivRemoveAds = view.findViewById<ImageView>(R.id.ivRemoveAds)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.ivRemoveAds)
            )

        val ivSearch = view.findViewById<ImageView>(R.id.ivSearch)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.ivSearch)
            )

        val relativeLayout = view.findViewById<RelativeLayout>(R.id.relativeLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.resources.getResourceName(R.id.relativeLayout)
            )

        // The cast requires fragment_home's root element to be a LinearLayout, or a
        // ClassCastException is thrown.
        val fragmentHomeBinding = FragmentHomeBinding(
            view as LinearLayout,
            contentHomeBinding,
            ivFeedback,
            ivLogoApp,
            ivRemoveAds,
            ivSearch,
            relativeLayout
        )

        binding = fragmentHomeBinding

        // binding.root is the view inflated above, and that view is what the fragment displays.
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val contentHome = binding.contentHome
        // The hot-skin list scrolls horizontally and is not reversed.
        contentHome.recyclerHotSkin.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        contentHome.recyclerHotSkin.itemAnimator = DefaultItemAnimator()
        contentHome.recyclerHotSkin.adapter = hotSkinAdapter

        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again when it is recreated. Each observer receives this
        // fragment.
        homeViewModel.packages.observe(viewLifecycleOwner, PackagesObserver(this))
        skinViewModel.categories.observe(viewLifecycleOwner, BundlesObserver(this))

        // All six cards share this fragment as their click listener, and onClick branches on their
        // ids.
        val cardViews = listOf(
            contentHome.cardViewPackSkin, contentHome.cardViewCustomSkin,
            contentHome.cardViewHeroSkin, contentHome.cardViewEffect,
            contentHome.cardViewFixLag, contentHome.cardViewReset
        )

        cardViews.forEach { it.setOnClickListener(this) }
        binding.ivSearch.setOnClickListener(this)
        binding.ivRemoveAds.setOnClickListener(this)
        binding.ivFeedback.setOnClickListener(this)

        val activity = requireActivity()
        val nativeView = binding.contentHome.nativeView
        // The shared AdsFacade is created on first use with the current activity. Later fragments
        // reuse that same instance even when they are running in a different activity.
        if (AdsFacade.instance == null) {
            AdsFacade.instance = AdsFacade(activity)
        }
        // "native_home" is the key passed to showNative, together with the ad container from the
        // content binding.
        AdsFacade.instance!!.showNative(
            activity, "native_home",
            nativeView
        )
    }

    /**
     * A null view gives a null id, which matches no branch, so the click is ignored. The integer
     * arguments passed to the actions are forwarded unchanged.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.cardViewPackSkin) {
            runAfterInterstitial(PackCardAction(this))
        } else if (id == R.id.cardViewCustomSkin) {
            runAfterInterstitial(CustomSkinAction(this, 1))
        } else if (id == R.id.cardViewHeroSkin) {
            runAfterInterstitial(HeroCardAction(this, 1))
        } else if (id == R.id.cardViewEffect) {
            runAfterInterstitial(EffectCardAction(this, 2))
        } else if (id == R.id.cardViewFixLag) {
            runAfterInterstitial(FixLagCardAction(this))
        } else if (id == R.id.cardViewReset) {
            runAfterInterstitial(ResetCardAction(this))
        } else if (id == R.id.ivSearch) {
            runAfterInterstitial(SearchAction(this, 1))
        } else if (id == R.id.ivRemoveAds) {
            // The premium flag is read from the "AppBillingHelper" preferences file. A missing key
            // defaults to false, so a user with no stored flag is sent to the remove-ads screen.
            val isPro = requireContext().getSharedPreferences(
                "AppBillingHelper",
                Context.MODE_PRIVATE
            ).getBoolean(
                "PREF_IS_PREMIUM_ACCOUNT",
                false
            )
            // Only non-premium users reach removeAdsFragment, and no navigation arguments are
            // passed.
            if (!isPro) {
                NavigationHelper.navigate(
                    this@HomeFragment,
                    R.id.removeAdsFragment,
                    null
                )
            } else {
                // Users already marked premium get a short toast instead of navigation.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.notification_premium_purchased),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (id == R.id.ivFeedback) {
            // The dialog is shown on the activity's fragment manager under a fixed tag.
            FeedbackDialog().show(
                requireActivity().supportFragmentManager,
                "BottomSheetDialogFeedback"
            )
        }
    }

    // Shows an interstitial first once the package list has loaded
    fun runAfterInterstitial(runnable: Runnable) {
        // The list is read synchronously from LiveData and is null until the first value is
        // posted. For example, a null or empty list runs the action at once, while a list of three
        // packages passes the runnable to showFullMainAd.
        val packages = homeViewModel.packages.value
        if (packages == null || packages.isEmpty()) {
            runnable.run()
        } else {
            // The runnable is passed to showFullMainAd together with the host activity.
            InterstitialAds.showFullMainAd(requireActivity(), runnable)
        }
    }
}
