// Stand-in for Koin 3's scope (the served Koin 2.2.3 scope has no root flag, scope qualifier or
// container), as androidx.lifecycle.StateViewModelFactory uses it: resolves definitions through
// its container.
package app.di.scope

import app.di.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class Scope(val id: String, val scopeQualifier: Qualifier, val isRoot: Boolean, val container: Container) {
    var closed = false

    class Container(val registry: Registry, val logger: Logger)

    fun interface Registry {
        fun resolve(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): Any?
    }

    fun interface Logger {
        fun log(msg: String)
    }

    @Suppress("UNCHECKED_CAST")
    fun get(clazz: KClass<*>, qualifier: Qualifier?, parameters: () -> DefinitionParameters): Any? =
        (container.registry.resolve(clazz, qualifier, scopeQualifier) as? (DefinitionParameters) -> Any?)?.invoke(parameters())
}
