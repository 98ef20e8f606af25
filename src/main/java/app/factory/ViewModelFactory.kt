package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import di.DependencyScope

import lambdas.Producer

import qualifiers.Qualifier

import shared.ParameterBundle

import types.TypeReference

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
        creator.get(arguments.type as TypeReference,
            arguments.qualifier as Qualifier,
            arguments.parameters as Producer) as T
}
