/*
 * A Koin qualifier keyed by a string: two StringKeys are equal exactly when their values match,
 * and both hashCode and toString follow the value.
 */
package app.key

import org.koin.core.qualifier.Qualifier

class StringKey(
    override val value: String
) : Qualifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
