/*
 * Gives each thread its own java.util.Random, created the first time that thread calls random().
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomProvider : PlatformRandom() {
    override fun random(): Random =  implStorage.get()
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
