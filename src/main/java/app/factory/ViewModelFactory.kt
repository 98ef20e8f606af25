/*
 * Builds ViewModels from a Koin scope, using the class, qualifier and parameters held in the
 * supplied ViewModelParameter.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.koin.core.scope.Scope

import org.koin.androidx.viewmodel.ViewModelParameter

import kotlin.reflect.KClass

class ViewModelFactory<T: ViewModel>(
    val creator: Scope,
    val arguments: ViewModelParameter<*>
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: the instance comes from arguments.clazz, so the result is the
     * requested type only when the two match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        creator.get(arguments.clazz as KClass<T>,
            arguments.qualifier,
            arguments.parameters) as T
}
