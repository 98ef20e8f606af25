package secondary

import com.cydetro.more_app_module.ItemMoreApp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** The content host's list of the maker's other apps. */
interface SecondaryService {
    @GET("more_apps.json")
    fun getMoreApps(): Observable<List<ItemMoreApp>>
}
