// Stand-in for kotlinx.coroutines' cancellation handler type, as app.util.DnsResolver calls it.
package lambdas

fun interface Handler {
    fun handle(cause: Throwable)
}
