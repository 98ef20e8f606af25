package app.lane

import androidx.fragment.app.w0_2
import androidx.lifecycle.ViewModel

import com.cydetro.ml.skin.tools.injector.model.Hero

import common.EventLiveData

import data.Repository

import disposables.DisposableGroup

import functiondefaults.DefaultFunctions

import mainthread.UiSchedulers

import observers.CallbackObserver

import schedulers.BackgroundSchedulers

class HeroViewModel(val repository: Repository): ViewModel() {

    val disposables = DisposableGroup()
    val heroes = EventLiveData<List<Hero>>()

    init {
        // Loads on the IO scheduler and delivers on the main thread, so the callbacks run on the
        // main thread.
        val source = repository.heroes()
            .subscribeOn(BackgroundSchedulers.IO)
            .observeOn(UiSchedulers.mainThread())
        val observer = CallbackObserver(
            HeroListConsumer.INSTANCE,
            w0_2.a,
            DefaultFunctions.EMPTY_ACTION,
            DefaultFunctions.EMPTY_CONSUMER
        )
        source.subscribe(observer)
        // Added to the group so this subscription can be disposed with the others.
        disposables.add(observer)
    }
}
