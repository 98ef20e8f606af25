package app.auth

import android.content.Context
import data.ContentHost

/** The token the content host's requests send (the downloader and the image loader). */
class TokenStore(context: Context) {
    fun getToken(): String = ContentHost.token
}

/** The downloader's name for the same token source. */
typealias TokenProvider = TokenStore
