package com.cydetro.ml.skin.tools.injector.free.ui.hero

import errorlogging.ErrorLogger
import mainthread.MainThreadScheduler
import model.Lane
import scheduler.IoScheduler
import app.lane.LaneHeroFilter

/**
 * A plain (Lane) -> Unit, so the adapter can call it with the tapped lane.
 */
internal class LaneSelectionHandler(val fragment: HeroLaneSkinFragment):(Lane)->Unit {

    override fun invoke(lane: Lane) {
        val viewModel = fragment.viewModel
        // Loads the heroes in the background and delivers them on the main thread for the chosen lane.
        val disposable = viewModel.repository.getHeroes()
            .subscribeOn(IoScheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(LaneHeroFilter(viewModel, lane), ErrorLogger)
        // Every tap adds another subscription to the view model's container.
        viewModel.disposables.add(disposable)
    }
}
