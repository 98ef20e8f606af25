/*
 * Fetches the effect bundles on the io scheduler, then hands them on the main thread to
 * HomeLoadAction, which posts them to the view model's categories.
 */
package actions

import app.category.HomeLoadAction
import app.scope.ScopeNames
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Home's effect card: loads the effect bundles, which then open in the category list. */
class EffectCardAction(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() {
        val viewModel = fragment.skinViewModel
        // Adding the subscription to the view model's disposables ties a pending load to them, and
        // errors go to ScopeNames.INSTANCE.
        viewModel.disposables.add(
            viewModel.repository.loadEffects().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeLoadAction(viewModel), ScopeNames.INSTANCE)
        )
    }
}
