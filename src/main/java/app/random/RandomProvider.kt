/*
 * Abstract integer source whose DEFAULT instance passes each call on to the SHARED provider, which
 * is built when the class loads.
 */
package app.random

import java.io.Serializable

abstract class RandomProvider {
    abstract fun nextInt(): Int
    class DelegatingRandom : RandomProvider(), Serializable {
        override fun nextInt() = SHARED.nextInt()
    }
    companion object {
        val DEFAULT = DelegatingRandom()
        val SHARED: RandomProvider = lb.b_2.a.b()
    }
}
