package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.koin.core.scope.Scope as DependencyScope

import org.koin.core.parameter.ParametersDefinition as Producer

import org.koin.core.qualifier.Qualifier

import shared.ParameterBundle

import kotlin.reflect.KClass as TypeReference

class ViewModelFactory<T: ViewModel>(
    val creator: DependencyScope,
    val arguments: ParameterBundle
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the scope builds the model from the stored arguments. The
     * unchecked cast leaves any type mismatch to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        creator.get(arguments.type as TypeReference<T>,
            arguments.qualifier as Qualifier,
            arguments.parameters as Producer) as T
}
