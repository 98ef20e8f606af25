// Stand-in for Koin 3's definition parameters (the served Koin 2.2.3 list is read-only), as
// androidx.lifecycle.StateViewModelFactory appends to it.
package app.di.parameter

class DefinitionParameters {
    val values = mutableListOf<Any?>()
}
