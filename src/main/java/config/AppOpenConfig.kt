package config

/** App-open ad settings (the managers keep a slot for them; none are set yet). */
class AppOpenConfig
