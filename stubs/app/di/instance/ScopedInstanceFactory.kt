// Stand-in for Koin 3's scoped instance factory (not in the served Koin 2.2.3): the kind of
// definition that androidx.lifecycle.StateViewModelFactory refreshes with a requeried view
// model.
package app.di.instance

open class ScopedInstanceFactory {
    /** The instance each scope holds, by scope id. */
    private val values = HashMap<String, Any?>()

    fun refreshInstance(scopeId: String, instance: Any?) {
        values[scopeId] = instance
    }
}
