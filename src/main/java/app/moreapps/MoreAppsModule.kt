/*
 * Registers a Koin factory for the more-apps view model, injecting its service.
 */
package app.moreapps

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The more-apps screen's list. */
object MoreAppsModule {
    val module = module {
        viewModel { MoreAppsViewModel(get()) }
    }
}
