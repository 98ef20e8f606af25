package app.core2

import provision.Provision

/**
 * Plain interface, not fun interface: Kotlin lambdas need an object expression.
 */
interface Provider2 {
  fun provide(): Provision
}
