package app.savedstate

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Holds an ViewModelStoreOwner together with a SavedStateRegistryOwner; neither may be null.
 */
internal class OwnerPair(
  val owner: ViewModelStoreOwner,
  val registry: SavedStateRegistryOwner,
)
