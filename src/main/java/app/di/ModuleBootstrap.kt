package app.di

import app.registry.BeanRegistry
import logging.LogLevel
import timing.Stopwatch

class ModuleBootstrap {

    val container = DependencyContainer()
    var allowOverride = true
    /**
     * Wraps the single registry in a list and returns this so calls can be chained.
     */
    fun load(modules: BeanRegistry): ModuleBootstrap {
        val allRegistries = listOf(modules)

        if (container.logger.isAt(LogLevel.INFO)) {
            val measureTime = Stopwatch.measureMillis {
                container.loadModules(allRegistries, allowOverride)
            }
            // Counted after loading, so the total includes definitions from any earlier loads.
            val count = container.instanceRegistry.definitions.size
            container.logger.info("loaded $count definitions - $measureTime ms")
        } else container.loadModules(allRegistries, allowOverride)
        return this
    }
}
