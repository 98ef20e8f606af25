/*
 * Holds the proxy choices for reaching an OkHttp Address and keeps a list of failed routes. The
 * constructor fixes the proxy list once: the address's explicit proxy if set, otherwise the proxy
 * selector's answer for the URL. It falls back to a direct connection when the URI has no host or
 * the selector returns nothing. hasNextRoute reports more routes while nextProxyIndex is below the
 * proxy count or the failed list is non-empty. Selection walks a fixed list of routes in order.
 */
package routing

import okhttp3.Address
import okhttp3.Call
import okhttp3.Route
import okhttp3.EventListener
import okhttp3.internal.Util
import s8.m_2
import java.net.InetSocketAddress
import java.net.Proxy

internal class RouteSelector(
        private val address: Address,
        private val routeDatabase: m_2,
        private val call: Call,
        private val eventListener: EventListener
) {

    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private var proxies: List<Proxy> = emptyList()
    private var nextProxyIndex = 0
    private val failedRoutes = mutableListOf<Route>()

    init {
        val url = address.url()
        val proxy = address.proxy()

        // Every branch yields a non-empty list; for example, a selector returning an empty list
        // gives just NO_PROXY, so there is always at least one proxy to try.
        proxies = when {
            proxy != null -> listOf(proxy)

            else -> {
                val uri = url.uri()
                when (uri.host) {
                    null -> Util.immutableList(Proxy.NO_PROXY)
                    else -> {
                        val proxiesOrNull = address.proxySelector().select(uri)
                        when {
                            proxiesOrNull.isNullOrEmpty() -> Util.immutableList(Proxy.NO_PROXY)
                            else -> Util.immutableList(proxiesOrNull)
                        }
                    }
                }
            }
        }
    }

    fun hasNextRoute(): Boolean {
        return hasNextProxy() || failedRoutes.isNotEmpty()
    }

    private fun hasNextProxy(): Boolean {
        return nextProxyIndex < proxies.size
    }

    /**
     * Iterates one batch of routes; next throws NoSuchElementException once nextIndex reaches the
     * list size, for example on a third call over a two-route list.
     */
    internal class Selection(private val routes: List<Route>) {
        var nextIndex = 0

        operator fun hasNext(): Boolean {
            return nextIndex < routes.size
        }

        operator fun next(): Route {
            if (!hasNext()) throw NoSuchElementException()

            return routes[nextIndex++]
        }
    }
}
