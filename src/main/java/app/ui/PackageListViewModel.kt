/*
 * Starts loading packages from the repository once, while the ViewModel is constructed. The work
 * runs on the IO scheduler and each list is handed, on the main thread, to a PackageListConsumer
 * built with this ViewModel. Errors are only printed. onCleared disposes the subscription.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.cydetro.ml.skin.tools.injector.model.Package

import consumers.PackageListConsumer

import data.Repository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.functions.Consumer

import io.reactivex.rxjava3.internal.functions.Functions

import io.reactivex.rxjava3.internal.observers.LambdaObserver

import io.reactivex.rxjava3.schedulers.Schedulers

class PackageListViewModel(
    val repository: Repository
) : ViewModel() {

    val packages = MutableLiveData<List<Package>>()
    val disposables = CompositeDisposable()

    init {
        val source = repository.packages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onNext = PackageListConsumer(this)
        val onError = Consumer<Throwable> { it.printStackTrace() }
        // The handlers are, in order: next, error, complete and subscribe. Completion and
        // subscription are ignored.
        val observer = LambdaObserver(
            onNext,
            onError,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        source.subscribe(observer)
        // Registering the observer lets onCleared stop delivery once the ViewModel is cleared.
        disposables.add(observer)
    }

    override fun onCleared() {
        disposables.dispose()
    }

}
