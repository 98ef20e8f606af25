// Stand-ins for a Play-services feature-flag type, its registry and value supplier (no public
// equivalent), as analytics.session.ObjectUtils names them.
package featureflags

class Flag<T>(val defaultValue: T)

object Flags {
    @JvmField
    val longFlag = Flag(0L)
}

interface ValueSupplier {
    fun getValue(): Any?
}
