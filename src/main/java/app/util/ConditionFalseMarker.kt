/*
 * Holds a shared marker named CONDITION_FALSE and a singleton whose get returns the tertiary
 * setting from the config supplier.
 */
package app.util

import config.ConfigFlags

import flags.FlagSupplier
import flags.Marker

class ConditionFalseMarker : FlagSupplier {

    companion object {
        @JvmField
        val conditionFalse: Any = Marker("CONDITION_FALSE", 1)

        @JvmField
        val INSTANCE = ConditionFalseMarker()
    }

    override fun get(): Any {
        return ConfigFlags.SUPPLIER.get().tertiarySetting()
    }
}
