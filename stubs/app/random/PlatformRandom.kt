// Stand-in for the Kotlin runtime's internal platform random base, the supertype of
// app.random.ThreadLocalRandomProvider: draws from the java.util.Random it supplies.
package app.random

import java.util.Random

abstract class PlatformRandom : RandomProvider() {
    abstract fun random(): Random

    override fun nextInt() = random().nextInt()
}
