package data

import com.cydetro.ml.skin.tools.injector.model.Hero
import com.cydetro.ml.skin.tools.injector.model.Package
import io.reactivex.rxjava3.core.Observable
import primary.PrimaryService

/** Packages and heroes out of the content host's list JSON; each call fetches it anew. */
class Repository(private val service: PrimaryService) {

    /** Home's hot skins: the packages of every hot_skins bundle. */
    fun packages(): Observable<List<Package>> =
        service.getData().map { data -> data.hotSkins.flatMap { it.packages } }

    fun getHeroes(): Observable<List<Hero>> = service.getData().map { it.heroes }

    /** Every package of every list, once each, for the search screen. */
    fun allPackages(): Observable<List<Package>> = service.getData().map { data ->
        val bundles = with(data) { hotSkins + effects + others + bundles + original + fixLag + custom }
        (bundles.flatMap { it.packages } + data.heroes.flatMap { it.packages }).distinct()
    }
}
