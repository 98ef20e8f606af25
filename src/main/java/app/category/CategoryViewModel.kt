package app.category

import androidx.lifecycle.ViewModel
import app.callbacks.ResultHandler
import app.data.BundleRepository
import app.disposables.DisposableBag
import app.errors.ErrorHandler
import app.functions.Callbacks
import app.mainthread.MainThreadSchedulers
import app.observers.CallbackObserver
import app.schedulers.BackgroundSchedulers
import app.utils.LiveEvent
import com.cydetro.ml.skin.tools.injector.model.Bundles

class CategoryViewModel(
    private val repository: BundleRepository
) : ViewModel() {

    private val disposables = DisposableBag()
    val categories = LiveEvent<List<Bundles>>()

    /**
     * Bundles are loaded once, at construction. The fetch runs on the io scheduler and the results
     * arrive on the main thread.
     */
    init {
        val stream = repository.getBundles()
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(MainThreadSchedulers.mainThread())
        // Results and errors go to the shared handlers, and completion and subscription do
        // nothing.
        val observer = CallbackObserver(
            ResultHandler.instance,
            ErrorHandler.instance,
            Callbacks.emptyAction,
            Callbacks.emptyConsumer
        )
        stream.subscribe(observer)
        // Kept in the bag so onCleared disposes it and no result arrives after clearing.
        disposables.add(observer)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
