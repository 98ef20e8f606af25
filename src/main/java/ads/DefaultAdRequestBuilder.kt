/*
 * Provides a plain AdRequest builder subclass that adds no settings of its own.
 */
package ads

import com.google.android.gms.ads.AdRequest

class DefaultAdRequestBuilder : AdRequest.Builder()
