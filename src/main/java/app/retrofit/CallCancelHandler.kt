/*
 * Function object that cancels the wrapped Retrofit call, whatever cause it receives.
 */
package app.retrofit

import retrofit2.Call

internal class CallCancelHandler(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {  call.cancel() }
}
