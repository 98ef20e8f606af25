package com.cydetro.ml.skin.tools.injector.free.ui.hero

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import model.Lane
import app.lane.LaneHeroFilter
import app.lane.ResultHandler

/**
 * A plain (Lane) -> Unit, so the adapter can call it with the tapped lane.
 */
internal class LaneSelectionHandler(val fragment: HeroLaneSkinFragment):(Lane)->Unit {

    override fun invoke(lane: Lane) {
        val viewModel = fragment.viewModel
        // Loads the heroes in the background and delivers them on the main thread for the chosen lane.
        val disposable = viewModel.repository.getHeroes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LaneHeroFilter(viewModel, lane), ResultHandler.ERROR_HANDLER)
        // Every tap adds another subscription to the view model's container.
        viewModel.disposables.add(disposable)
    }
}
