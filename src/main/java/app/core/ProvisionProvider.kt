/*
 * Declares a single-method contract that callers use to obtain a Provision.
 */
package app.core

import provision.Provision

interface ProvisionProvider {
  fun provide(): Provision
}
