/*
 * Lists every Lane value and turns taps on the back and search icons into navigation. onCreateView
 * inflates and binds the layout, and onViewCreated then relies on that binding. It observes the
 * view model's heroes through HeroLaneObserver and fills the lazily built adapter, whose
 * LaneSelectionHandler reaches the view model through this fragment.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.hero

import adapter.LaneAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import com.cydetro.ml.skin.tools.injector.free.R
import databinding.FragmentHeroLaneSkinBinding
import model.Lane
import navigation.NavigationHelper
import observer.HeroLaneObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lane.HeroViewModel

class HeroLaneSkinFragment : Fragment(),View.OnClickListener {
    var binding: FragmentHeroLaneSkinBinding? = null
    val viewModel by viewModel<HeroViewModel>()
    /**
     * Lazy, so one adapter serves this fragment across view recreations.
     */
    private val laneAdapter by lazy { LaneAdapter(LaneSelectionHandler(this)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_hero_lane_skin, container, false)
        binding = FragmentHeroLaneSkinBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.heroes.observe(viewLifecycleOwner, HeroLaneObserver(this))
        binding!!.rvHeroLane.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = laneAdapter
            laneAdapter.apply{
                // Clearing first keeps a recreated view from listing each lane twice.
                items.clear()
                items.addAll(Lane.values().toList())
                notifyDataSetChanged()
            }
        }
        binding!!.ivBack.setOnClickListener(this)
        binding!!.ivSearch.setOnClickListener(this)
    }

    companion object{
        const val DEFAULT_FLAGS=0
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.ivBack->NavigationHelper.navigateUp(this)
            R.id.ivSearch->NavigationHelper.navigate(this,R.id.searchFragment)
        }
    }


}
