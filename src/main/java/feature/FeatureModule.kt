package feature

import app.category.CategoryViewModel
import app.lane.HeroViewModel
import app.ui.PackageListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import search.SearchViewModel

/** The view models of Home, the hero lanes and search. */
object FeatureModule {
    val module = module {
        viewModel { PackageListViewModel(get()) }
        viewModel { CategoryViewModel(get()) }
        viewModel { HeroViewModel(get()) }
        viewModel { SearchViewModel(get()) }
    }
}
