// Stand-in for a Koin 3 module as app.di.DependencyContainer reads it: its eager definitions
// and its scopes.
package app.registry

class BeanRegistry {
    val eagerInstances = mutableListOf<() -> Any?>()
    val scopes = mutableListOf<Any>()
}
