package app.data

import com.cydetro.ml.skin.tools.injector.model.ApiResponse
import com.cydetro.ml.skin.tools.injector.model.Bundles
import io.reactivex.rxjava3.core.Observable
import primary.PrimaryService

/** The bundle lists that Home's cards open, out of the content host's list JSON. */
class BundleRepository(private val service: PrimaryService) {

    private fun list(pick: (ApiResponse) -> List<Bundles>): Observable<List<Bundles>> =
        service.getData().map(pick)

    fun getBundles() = list { it.bundles }

    /** Pack skin card. */
    fun loadPacks() = list { it.bundles }

    /** Custom skin card. */
    fun loadCustom() = list { it.custom }

    /** Effect card. */
    fun loadEffects() = list { it.effects }

    /** Fix lag card. */
    fun loadFixLag() = list { it.fixLag }

    /** Reset card: the original skins. */
    fun loadOriginal() = list { it.original }
}
