/*
 * Wraps one registry in a list and loads it into its own container with the current allowOverride
 * value, returning itself so calls can chain. At INFO level it times the load and logs the
 * container's total definition count.
 */
package app.di

import app.registry.BeanRegistry
import logging.LogLevel
import org.koin.core.time.measureDuration

class ModuleBootstrap {

    val container = DependencyContainer()
    var allowOverride = true
    fun load(modules: BeanRegistry): ModuleBootstrap {
        val allRegistries = listOf(modules)

        if (container.logger.isEnabled(LogLevel.INFO)) {
            val measureTime = measureDuration {
                container.loadModules(allRegistries, allowOverride)
            }
            val count = container.instanceRegistry.definitions.size
            container.logger.info("loaded $count definitions - $measureTime ms")
        } else container.loadModules(allRegistries, allowOverride)
        return this
    }
}
