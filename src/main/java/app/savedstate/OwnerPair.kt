package app.savedstate

import androidx.lifecycle.ViewModelStoreOwner as f0_2
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Holds an f0_2 together with a SavedStateRegistryOwner; neither may be null.
 */
internal class OwnerPair(
  val owner: f0_2,
  val registry: SavedStateRegistryOwner,
)
