package analytics

/** Another name for the ads switch the remove-ads dialog turns off. */
typealias AnalyticsManager = AdsSettings
