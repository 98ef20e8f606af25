// Stand-in for Koin 3's scoped instance factory (not in the served Koin 2.2.3): the kind of
// definition that androidx.lifecycle.c0_2 refuses to refresh.
package app.di.instance

open class ScopedInstanceFactory
