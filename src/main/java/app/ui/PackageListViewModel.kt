package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.cydetro.ml.skin.tools.injector.model.Package

import consumers.PackageListConsumer

import data.Repository

import disposables.DisposableGroup

import functiondefaults.DefaultFunctions

import functions.ValueConsumer

import mainthread.UiSchedulers

import observers.CallbackObserver

import schedulers.BackgroundSchedulers

class PackageListViewModel(
    val repository: Repository
) : ViewModel() {

    val packages = s_2<List<Package>>()
    val disposables = DisposableGroup()

    init {
        val source = repository.packages()
            .subscribeOn(BackgroundSchedulers.IO)
            .observeOn(UiSchedulers.mainThread())
        val onNext = PackageListConsumer(this)
        // Errors are only printed, and packages keeps whatever it last held.
        val onError = ValueConsumer<Throwable> { it.printStackTrace() }
        val observer = CallbackObserver(
            onNext,
            onError,
            DefaultFunctions.EMPTY_ACTION,
            DefaultFunctions.EMPTY_CONSUMER
        )
        source.subscribe(observer)
        disposables.add(observer)
    }

    override fun onCleared() {
        // Ends the repository subscription so no more callbacks reach this model once it is
        // cleared.
        disposables.dispose()
    }

}
