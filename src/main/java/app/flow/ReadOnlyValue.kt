/*
 * Exposes another source's current value read-only, reading it on every access.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class ReadOnlyValue<out T>(
    private val source: ValueSource<T>,
    scope: CoroutineScope
): ValueSource<T> {
  override val value: T get() = source.value
}
