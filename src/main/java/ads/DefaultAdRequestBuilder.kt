package ads

import l4.f_2

/**
 * Builder with no settings of its own, used for interstitial load requests.
 */
class DefaultAdRequestBuilder : f_2.a_2()
