package analytics

/** One configured ad unit: its network (admob, adx or custom) and unit id. */
class AdUnit(val enabled: Boolean = true, val network: String? = null, val unitId: String? = null)
