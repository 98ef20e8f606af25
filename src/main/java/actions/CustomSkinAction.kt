package actions

import app.category.HomeLoadAction
import app.scope.ScopeNames
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Home's custom skin card: loads the custom bundles, which then open in the category list. */
class CustomSkinAction(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() {
        val viewModel = fragment.skinViewModel
        viewModel.disposables.add(
            viewModel.repository.loadCustom().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeLoadAction(viewModel), ScopeNames.INSTANCE)
        )
    }
}
