// Stand-in for Koin 3's scope registry as app.di.DependencyContainer uses it: the scope
// definitions of the loaded modules.
package app.scope

import app.di.DependencyContainer

class ScopeRegistry(val container: DependencyContainer) {
    val scopeDefinitions = mutableSetOf<Any>()
}
