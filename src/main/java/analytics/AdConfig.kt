package analytics

/**
 * The "ads_config" remote-config value, e.g.
 * `{"adUnits":{"native_home":[{"network":"admob","unitId":"..."}]},"timing":{"seconds":30}}`.
 * Units of a placement are tried in order; "open_app" holds the app-open unit.
 */
class AdConfig(
    @JvmField var adUnits: Map<String, List<AdUnit>>? = null,
    @JvmField var timing: TimingConfig? = null
)
