package app.ads

/** The ad networks a configured unit can name (matched ignoring case). */
enum class AdNetwork { ADMOB, CUSTOM, ADX }
