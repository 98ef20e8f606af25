package primary

import com.cydetro.ml.skin.tools.injector.model.ApiResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/** The content host's list JSON: every list the app shows, in one response. */
interface PrimaryService {
    @GET("data.json")
    fun getData(): Observable<ApiResponse>
}
