/*
 * Drives the splash screen's startup work once its view exists. onCreateView checks that three
 * views are present and builds the binding. onViewCreated sets the AppState flag, makes sure the
 * AdsFacade and ConfigStore singletons exist, and builds a RemoteConfigClient whose loader reads
 * "ads_config" into the store and reports to a ConfigCompleteCallback tied to this fragment. It
 * then registers a RemoteConfigListener with the config manager, replaying the manager's current
 * state to it under a lock. Finally it starts one config fetch, unless the manager's flag shows
 * that a fetch has already begun.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.splash

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ads.AdsFacade
import b0.f_2
import callbacks.ConfigCompleteCallback
import com.cydetro.ml.skin.tools.injector.free.R
import config.ConfigLoader
import analytics.session.ConfigStore
import databinding.SplashBinding
import loading.Loader
import org.koin.android.ext.android.inject
import primary.PrimaryService
import q.g_2
import remoteconfig.RemoteConfigClient
import remoteconfig.RemoteConfigListener
import analytics.session.e1_2
import analytics.session.f1_2
import analytics.session.h1_2
import analytics.session.i1_2
import analytics.session.n1
import analytics.session.p1_2
import analytics.session.s1_2
import secondary.SecondaryService
import state.AppState
import java.lang.ref.WeakReference

class SplashFragment : Fragment() {
    var binding: SplashBinding? = null

    /**
     * Resolved lazily by Koin through by inject(), on first access rather than at construction.
     */
    val secondaryService: SecondaryService by inject()

    val primaryService: PrimaryService by inject()

    val loader = Loader()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_splash, container, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.imageView
        val imageView: ImageView? = ViewBindings.findChildViewById(view, R.id.imageView)
        if (imageView != null) {
            id = R.id.progress
            val progress: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progress)
            if (progress != null) {
                id = R.id.textView
                val textView: TextView? = ViewBindings.findChildViewById(view, R.id.textView)
                if (textView != null) {
                    // Assumes the layout's root is a ConstraintLayout; any other root throws
                    // ClassCastException.
                    val root = view as ConstraintLayout
                    binding = SplashBinding(root, imageView, progress, textView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppState.enabled = true
        val context = requireContext()
        if (AdsFacade.instance == null) {
            AdsFacade.instance = AdsFacade(context)
        }
        // Only asserts the instance is non-null; the value is discarded.
        AdsFacade.instance!!

        val activity = requireActivity()
        val callback = ConfigCompleteCallback(this, 1)
        if (ConfigStore.instance == null) {
            ConfigStore.instance = ConfigStore(activity)
        }
        val store = ConfigStore.instance!!
        val client = RemoteConfigClient(activity)
        // The loader is attached before getConfig is called on the client.
        client.loader = ConfigLoader(activity, "ads_config", store, callback)
        val config = client.getConfig()
        val listener = RemoteConfigListener(client)

        // Registers the listener and reports the current state to it
        val manager: h1_2 = config.a
        val type = n1.c
        // The lock on the listener map guards both the insert and the replay, so a listener
        // already in the map is neither added again nor replayed.
        synchronized(manager.n) {
            if (!manager.n.containsKey(listener)) {
                // Stored with its type and a WeakReference that holds no Handler.
                manager.n[listener] = Pair(type, WeakReference<Handler>(null))
                // The manager's state is mapped through a lookup table: a result of 2 calls a(), 4
                // calls d() with the q_3 flag, and any other value triggers nothing.
                when (h1_2.d.a[g_2.c(manager.s)]) {
                    2 -> listener.a()
                    4 -> listener.d(manager.q_3)
                    else -> {}
                }
                // If the type already has a flag pair, b() is called only when either flag is
                // true, with the second flag negated. For example, (true, false) gives b(true),
                // (false, true) gives b(false), and (false, false) calls nothing. A type that is
                // not yet recorded is stored as (false, false).
                if (manager.o.containsKey(type)) {
                    val pair = manager.o[type]!!
                    if ((pair.first as Boolean) || (pair.second as Boolean)) {
                        listener.b(!(pair.second as Boolean))
                    }
                } else {
                    manager.o[type] = Pair(false, false)
                }
            }
        }

        // Starts the config fetch unless one is already running
        val fetchManager: h1_2 = client.getConfig().a
        // q_3 is set before the fetch starts, so a second pass through here skips starting
        // another.
        if (!fetchManager.q_3) {
            fetchManager.q_3 = true
            val endpoint = s1_2("https://cfg.flurry.com/sdk/v1/config")
            val fetchCallback = i1_2(fetchManager)
            val list = ArrayList<f1_2>()
            list.add(p1_2(endpoint, fetchCallback, fetchManager.l, fetchManager.k))
            for (fetcher in list) {
                // Each fetcher is started under its own lock, and a debug line is logged before
                // c() is called with an e1_2 built from that fetcher.
                synchronized(fetcher) {
                    f_2.e(Log.DEBUG, "ConfigFetcher", "Starting Config fetch.")
                    fetcher.c(e1_2(fetcher))
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
