/*
 * Creates view models through a dependency scope with saved-state support: create passes the
 * SavedStateHandle into the scope lookup as an extra parameter, and onRequery refreshes a matching
 * scoped instance before delegating to the superclass.
 */
package androidx.lifecycle

import app.core.ParametersHolder
import org.koin.core.error.ClosedScopeException
import org.koin.ext.getFullName
import app.di.instance.ScopedInstanceFactory
import app.di.parameter.DefinitionParameters
import app.di.scope.Scope

/**
 * Throws IllegalStateException at construction when params has no owner.
 */
internal class StateViewModelFactory<T : ViewModel>(
  private val scope: Scope,
  private val params: ParametersHolder,
) : AbstractSavedStateViewModelFactory(
  params.owner
    ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
  params.bundleProvider?.invoke()
) {

  override fun onRequery(viewModel: ViewModel) {
    // Root scopes skip the refresh; only non-root scopes resolve the definition.
    if (!scope.isRoot) {
      val clazz = params.clazz
      val qualifier = params.qualifier
      if (scope.closed) {
        throw ClosedScopeException("Scope '${scope.id}' is closed")
      }
      val factory = scope.container.registry.resolve(clazz, qualifier, scope.scopeQualifier)
      // A scoped instance of this type is refreshed with the requeried view model
      if (factory is ScopedInstanceFactory) {
        scope.container.logger.log("|- '${clazz.getFullName()}' refresh with $viewModel")
        factory.refreshInstance(scope.id, viewModel)
      }
    }
    super.onRequery(viewModel)
  }

  override fun <T : ViewModel > create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle,
  ): T {
    // Without a state provider a fresh DefinitionParameters is used; the handle is appended to its
    // values inside the lambda given to the lookup.
    val stateRegistry = params.stateProvider?.invoke() ?: DefinitionParameters()
    return scope.get(params.clazz, params.qualifier) { stateRegistry.apply { values.add(handle) } } as T
  }
}
