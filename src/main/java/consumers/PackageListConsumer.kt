package consumers

import app.ui.PackageListViewModel
import com.cydetro.ml.skin.tools.injector.model.Package
import io.reactivex.rxjava3.functions.Consumer

/** Posts the loaded hot skins into the view model's packages. */
class PackageListConsumer(private val viewModel: PackageListViewModel) : Consumer<List<Package>> {
    override fun accept(list: List<Package>) {
        viewModel.packages.value = list
    }
}
