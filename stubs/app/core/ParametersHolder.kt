// Stand-in for Koin's view-model request as androidx.lifecycle.StateViewModelFactory reads it:
// the saved-state owner, default arguments, class, qualifier and parameters.
package app.core

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import app.di.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ParametersHolder(
    val clazz: KClass<*>,
    val qualifier: Qualifier?,
    val owner: SavedStateRegistryOwner?,
    val bundleProvider: (() -> Bundle?)?,
    val stateProvider: (() -> DefinitionParameters)?,
)
