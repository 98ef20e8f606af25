/*
 * Receives the loaded value on success, or a possibly null exception on failure.
 */
package app.ads

interface LoadCallback<in T> {
    fun onSuccess(value: T)
    fun onFailure(error: Exception?)
}
