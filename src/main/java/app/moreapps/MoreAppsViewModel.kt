package app.moreapps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scope.ScopeNames
import com.cydetro.more_app_module.ItemMoreApp
import data.ContentHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import secondary.SecondaryService
import java.net.URI

/**
 * The list of the maker's other apps. Icon and cover addresses may be given relative to the
 * content host; they are handed on as full addresses.
 */
class MoreAppsViewModel(service: SecondaryService) : ViewModel() {

    val apps = MutableLiveData<List<ItemMoreApp>>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            service.getMoreApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> apps.value = list.map { it.copy(iconUrl = full(it.iconUrl), coverUrl = full(it.coverUrl)) } }, ScopeNames.INSTANCE)
        )
    }

    private fun full(url: String) = URI(ContentHost.baseUrl).resolve(url).toString()

    override fun onCleared() {
        disposables.dispose()
    }
}
