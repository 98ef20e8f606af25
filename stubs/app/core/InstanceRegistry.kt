// Stand-in for Koin 3's definition registry (the served Koin 2.2.3 has no such shape), used by
// app.di.DependencyContainer: holds the loaded modules' eager definitions and creates them.
package app.core

import app.di.DependencyContainer
import app.registry.BeanRegistry

class InstanceRegistry(val container: DependencyContainer) {
    val definitions = mutableListOf<() -> Any?>()
    val eagerDefinitions = mutableListOf<() -> Any?>()

    fun loadModule(module: BeanRegistry, allowOverride: Boolean) {
        definitions.addAll(module.eagerInstances)
    }

    fun createEagerInstances(eager: Collection<() -> Any?>) = eager.forEach { it() }
}
