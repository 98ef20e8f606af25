/*
 * Declares a sink that accepts values and reports success as a Boolean.
 */
package app.flow

public interface Emitter<in T> {
  public fun emit(value: T): Boolean
}
