/*
 * Starts loading bundles from the repository when the view model is built: the work runs on the io
 * scheduler and the result is delivered on the main thread to a LambdaObserver. The subscription
 * sits in disposables and is cancelled in onCleared, so no result is delivered after the view
 * model is cleared.
 */
package app.category

import androidx.lifecycle.ViewModel
import app.data.BundleRepository
import app.lane.ResultHandler
import app.scope.ScopeNames
import app.utils.LiveEvent
import com.cydetro.ml.skin.tools.injector.model.Bundles
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class CategoryViewModel(
    @JvmField val repository: BundleRepository
) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    val categories = LiveEvent<List<Bundles>>()

    init {
        val stream = repository.getBundles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The arguments are, in order, the onNext, onError, onComplete and onSubscribe callbacks.
        // Completion and subscription do nothing here.
        val observer = LambdaObserver(
            ResultHandler.LIST_HANDLER,
            ScopeNames.INSTANCE,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        stream.subscribe(observer)
        // The observer is itself a Disposable, so adding it lets onCleared cancel a fetch that is
        // still running.
        disposables.add(observer)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
