package config

/** Another name for the ads switch the remove-ads screen turns off. */
typealias AdsManager = analytics.AdsSettings
