/*
 * Cancels the wrapped Retrofit call when invoked and ignores the throwable passed in.
 */
package app.retrofit

import retrofit2.Call

internal class CallCancelHandlerTwo(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {  call.cancel() }
}
