/*
 * Loads every package once, when the view model is created: the work runs on the IO scheduler and
 * the result is set on packages on the main thread. Errors go to ScopeNames.INSTANCE.
 */
package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scope.ScopeNames
import com.cydetro.ml.skin.tools.injector.model.Package
import data.Repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Every package the content host lists, for the search screen to filter. */
class SearchViewModel(repository: Repository) : ViewModel() {

    val packages = MutableLiveData<List<Package>>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            repository.allPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ packages.value = it }, ScopeNames.INSTANCE)
        )
    }

    override fun onCleared() {
        // Disposing stops a load still in flight from setting packages after the screen is gone.
        disposables.dispose()
    }
}
