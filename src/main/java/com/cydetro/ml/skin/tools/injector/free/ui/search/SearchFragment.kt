/*
 * Lets the user search skin packages by name. The full list comes from SearchViewModel's packages
 * LiveData and is drawn by showResults. Each keystroke in the SearchView builds a new
 * PackageFilter, which takes a snapshot of that list, narrows it without regard to case and hands
 * the matches back to showResults. Submitting a query only hides the keyboard, and filtered
 * results are never written back to the view model. onCreateView must run first, since every later
 * step dereferences binding with !!.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.search

import adapters.PackageAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import databinding.FragmentSearchBinding
import extensions.NavigationClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchViewModel
import java.util.Locale

/**
 * Filterable lets the query listener call filter, which Kotlin maps to getFilter.
 */
class SearchFragment : Fragment(), Filterable {

    private var binding: FragmentSearchBinding? = null

    private val viewModel by viewModel<SearchViewModel>()
    private val adapter = lazy { PackageAdapter(PackageClickHandler(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_search, container, false)
        // missingId tracks the view being looked up, so the exception below names the first of the
        // six that is missing.
        var missingId = R.id.imageView13
        val imageView13 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView13)
        if (imageView13 != null) {
            missingId = R.id.layoutGuideSearch
            val layoutGuideSearch = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutGuideSearch)
            if (layoutGuideSearch != null) {
                missingId = R.id.rvSearchSkin
                val rvSearchSkin = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSearchSkin)
                if (rvSearchSkin != null) {
                    missingId = R.id.searchViewSkin
                    val searchViewSkin = ViewBindings.findChildViewById<SearchView>(view, R.id.searchViewSkin)
                    if (searchViewSkin != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            missingId = R.id.tvResult
                            val tvResult = ViewBindings.findChildViewById<TextView>(view, R.id.tvResult)
                            if (tvResult != null) {
                                binding = FragmentSearchBinding(
                                    view as ConstraintLayout, imageView13, layoutGuideSearch, rvSearchSkin,
                                    searchViewSkin, toolbar, tvResult
                                )
                                return view
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.rvSearchSkin.apply {
            adapter = this@SearchFragment.adapter.value
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed; each emission
        // replaces whatever the filter last showed.
        viewModel.packages.observe(viewLifecycleOwner, Observer<List<Package>> {
            showResults(it)
        })

        binding!!.searchViewSkin.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val context = requireContext()
                val windowToken = binding!!.searchViewSkin.windowToken
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .apply { hideSoftInputFromWindow(windowToken, 0) }
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // filter calls getFilter, so every change gets a fresh PackageFilter that reads
                // the latest packages value.
                filter.filter(newText)
                return true
            }
        })

        this.view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(NavigationClickListener(null, this))
    }

    override fun getFilter(): Filter {
        return PackageFilter()
    }

    @SuppressLint("SetTextI18n")
    private fun showResults(results: List<Package>) {
        // The image is shown only when there are no results, such as when a query matches nothing.
        if (results.isEmpty()) binding!!.imageView13.visibility = View.VISIBLE else binding!!.imageView13.visibility = View.GONE
        adapter.value.items.clear()
        adapter.value.items.addAll(results)
        adapter.value.notifyDataSetChanged()
        // Shows the count followed by the localized label, for example 3 followed by the
        // tittle_results string.
        binding!!.tvResult.text = "${results.size} ${getString(R.string.tittle_results)}"
    }

    inner class PackageFilter : Filter() {

        /**
         * The snapshot is taken when the filter is created; if the LiveData has no value yet,
         * filtering works on an empty list and returns nothing.
         */
        private val packages = viewModel.packages.value ?: emptyList()

        /**
         * Runs on a Filter worker thread, so it only reads the snapshot and touches no views.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null, empty or whitespace-only query returns the whole snapshot.
            return if (constraint.isNullOrBlank()) {
                FilterResults().apply { values = packages }
            } else {
                FilterResults().apply {
                    values = mutableListOf<Package>().apply {
                        // This is a substring match on lowercased text: the name "Night Blade" and
                        // the query "BLADE" both become lowercase, so the package matches. A null
                        // name counts as empty and never matches a non-blank query.
                        packages.forEach { if ((it.name ?: "").lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))) add(it) }
                    }
                }
            }
        }

        /**
         * Runs on the UI thread; if values is not a List, nothing is shown and the previous
         * results stay.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? List<Package>)?.let { filteredPackages -> showResults(filteredPackages) }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
