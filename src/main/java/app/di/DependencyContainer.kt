/*
 * Collects bean definitions, eager instances and scopes from modules into one container, then
 * builds the eager instances at once. loadModules registers every module's definitions and eager
 * list with the instance registry first. It then adds every module's scopes, creates the gathered
 * eager instances and empties the list. DEBUG logging only adds timing around that last step.
 */
package app.di

import app.core.InstanceRegistry
import app.registry.BeanRegistry
import app.scope.ScopeRegistry
import logging.LogLevel
import logging.LevelLogger
import logging.NoOpLogger
import org.koin.core.time.measureDuration
import java.util.concurrent.ConcurrentHashMap

class DependencyContainer {
    val scopes = ScopeRegistry(this)

    val instanceRegistry = InstanceRegistry(this)
    private val properties: MutableMap<Any, Any> = ConcurrentHashMap()

    var logger: LevelLogger = NoOpLogger()

    fun loadModules(modules: List<BeanRegistry>, allowOverride: Boolean) {
        for (module in modules) {
            instanceRegistry.loadModule(module, allowOverride)
            instanceRegistry.eagerDefinitions.addAll(module.eagerInstances)
        }
        // Scopes are added in a second pass, after every module's definitions are in.
        for (module in modules) {
            scopes.scopeDefinitions.addAll(module.scopes)
        }
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.debug("create eager instances ...")
            val measureTime = measureDuration {
                instanceRegistry.createEagerInstances(instanceRegistry.eagerDefinitions)
                instanceRegistry.eagerDefinitions.clear()
            }
            logger.debug("eager instances created in $measureTime ms")
        } else {
            instanceRegistry.createEagerInstances(instanceRegistry.eagerDefinitions)
            // Clear the eager definitions list after creating the instances
            instanceRegistry.eagerDefinitions.clear()
        }
    }
}
