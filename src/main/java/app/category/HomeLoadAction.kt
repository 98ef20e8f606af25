package app.category

import com.cydetro.ml.skin.tools.injector.model.Bundles
import io.reactivex.rxjava3.functions.Consumer

/** Posts the list a Home card loaded to the view model's categories, which opens it on screen. */
class HomeLoadAction(private val viewModel: CategoryViewModel) : Consumer<List<Bundles>> {
    override fun accept(list: List<Bundles>) {
        viewModel.categories.value = list
    }
}
