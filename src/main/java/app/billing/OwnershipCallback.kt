/*
 * Receives the yes-or-no result of an ownership check.
 */
package app.billing

interface OwnershipCallback { fun onOwnershipChecked(isOwner: Boolean) }
