/*
 * Starts loading heroes from the repository once, while the ViewModel is constructed. The work
 * runs on the IO scheduler and results are delivered on the Android main thread. The subscription
 * is kept in a CompositeDisposable that onCleared disposes, so it does not outlive the ViewModel.
 */
package app.lane

import androidx.lifecycle.ViewModel

import com.cydetro.ml.skin.tools.injector.model.Hero

import app.scope.ScopeNames
import app.utils.LiveEvent

import data.Repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.internal.functions.Functions

import io.reactivex.rxjava3.internal.observers.LambdaObserver

import io.reactivex.rxjava3.schedulers.Schedulers

class HeroViewModel(val repository: Repository): ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val heroes = LiveEvent<List<Hero>>()

    init {
        val source = repository.getHeroes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The four handlers are, in order: next, error, complete and subscribe. Completion and
        // subscription do nothing.
        val observer = LambdaObserver(
            ResultHandler.LIST_HANDLER,
            ScopeNames.INSTANCE,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        source.subscribe(observer)
        // Registering the observer is what lets onCleared cancel a load that is still running.
        disposables.add(observer)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
