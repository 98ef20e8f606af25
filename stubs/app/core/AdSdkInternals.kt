// Stand-ins for ad-SDK internals under the names app.core's files use (no public equivalent):
// the dependency-injection providers and what they build (AdFormatProvider, ConfigStringProvider,
// ExecutorProvider, MultiProvider, SettingsProvider), the ad-cache client
// (CacheConnectionCallbacks), the session reset (SessionResetter), the callback message
// (ValueCallback), the flag list value (FlagListCreator) and the JSON/stream encoder interfaces
// (app.codec.Codecs).
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import client.ServiceClient
import org.json.JSONObject
import settings.SettingsSnapshot
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

interface InstanceProvider<T> {
    fun get(): T
}

interface InstanceFactory<T> : InstanceProvider<T>

enum class AdInitiator {
    REWARD_BASED_VIDEO_AD, REWARDED_INTERSTITIAL, BANNER, INTERSTITIAL, AD_LOADER, AD_INITIATER_UNSPECIFIED
}

class EventListenerSet(val listeners: Set<*>)

class EventForwarder(val listeners: EventListenerSet)

class CallbackSet(val callbacks: Set<*>)

class ProviderSet(private val items: Set<*>) {
    fun get() = items
}

class AdRequestFactory(private val request: Request) {
    class Format(@JvmField val code: Int)

    class Request(@JvmField val format: Format)

    fun provideRequest() = request
}

class ConfigModule

class AdRequestInfo(@JvmField val details: Details) {
    class Details(@JvmField val name: String?)
}

interface LoadEventListener

interface ImpressionEventListener

interface StateEventListener

class ListenerExecutor<L>(@JvmField val listener: L, @JvmField val executor: Executor)

class BackgroundExecutor(private val pool: Executor) : Executor by pool

object AdExecutors {
    @JvmField
    val DEFAULT = BackgroundExecutor(Executors.newCachedThreadPool())
}

class ApplicationInfoProvider(private val context: Context) : InstanceProvider<ApplicationInfo> {
    override fun get(): ApplicationInfo = context.applicationInfo
}

class PackageDetails(val applicationInfo: ApplicationInfo, val packageInfo: PackageInfo?)

class DefaultSource

class SourceBundle(val source: DefaultSource, val config: Any?)

class SourceConfigProvider(private val config: Any?) : InstanceProvider<Any?> {
    override fun get() = config
}

class AdConfig

class ConfigFactory(private val config: AdConfig) : InstanceProvider<AdConfig> {
    fun provideConfig() = config

    override fun get() = config
}

class ListenerRegistry

class EventReporter

class AdEventHub(val config: AdConfig, val registry: ListenerRegistry, val reporter: EventReporter)

class Ticker

class ScheduledRefresher(val ticker: Ticker, val executor: ScheduledExecutorService, val context: Context)

class ContextFactory(private val context: Context) : InstanceProvider<Context> {
    fun provideContext() = context

    override fun get() = context
}

interface ResetListener {
    fun onReset()
}

class SessionState {
    @JvmField
    var active = false
    var time = 0L
}

class SettingsHolder(val settings: SettingsSnapshot)

class CallbackMessage

interface CacheService

class CacheClient(@JvmField val client: ServiceClient?) {
    @JvmField
    val lock = Any()

    @JvmField
    var service: CacheService? = null

    companion object {
        @JvmStatic
        fun disconnect(owner: CacheClient) {
            synchronized(owner.lock) { owner.service = null }
        }
    }
}

class fg(@JvmField val flag: Boolean, @JvmField val list: ArrayList<String>?)

interface jb_2 {
    fun b(data: JSONObject): Any?
}

interface z10 {
    fun a(resource: Any?)
}

class ra0

// Used by messenger.DispatchRunnable: a web view holder, a video adapter with its listener, and
// the listener's event dispatch.
class oa_2(@JvmField val a: android.webkit.WebView)

interface tl

interface bm : tl {
    fun c(vararg params: String)
}

class ym(@JvmField val f: tl?)
