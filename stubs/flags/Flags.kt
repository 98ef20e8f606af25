// Stand-ins for a Play-services flag supplier interface (FlagSupplier) and kotlinx.coroutines'
// internal named marker (Marker), as app.log and app.util use them.
package flags

interface FlagSupplier {
    fun get(): Any
}

class Marker(@JvmField val symbol: String, @JvmField val id: Int)
