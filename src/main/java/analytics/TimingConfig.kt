package analytics

/** Minimum seconds between two interstitials on the main placement. */
class TimingConfig(@JvmField var seconds: Int? = null)
