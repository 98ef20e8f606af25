/*
 * Builds one object chosen by the kind index fixed at construction, casting the stored source to
 * the provider or holder that branch expects. Kinds 0 to 2 wrap a provider's result in an event
 * forwarder, listener set or callback set. Kind 3, and every other kind, maps an ad format to an
 * AdInitiator.
 */
package app.core;

import java.util.Set;

import holders.ValueHolder;

public final class AdFormatProvider implements InstanceFactory {

    @Override
    public final Object get() {
        AdInitiator initiator = AdInitiator.REWARD_BASED_VIDEO_AD;
        switch (this.kind) {
            case 0:
                return new EventForwarder((EventListenerSet) ((InstanceProvider) this.source).get());
            case 1:
                return new EventListenerSet((Set) ((ProviderSet) this.source).get());
            case 2:
                return new CallbackSet((Set) ((ProviderSet) this.source).get());
            case 3:
                // Format code 3 selects REWARDED_INTERSTITIAL, and every other code falls back to
                // REWARD_BASED_VIDEO_AD.
                return ((AdRequestFactory) this.source).provideRequest().format.code != 3 ? initiator : AdInitiator.REWARDED_INTERSTITIAL;
            default:
                String str = (String) ((ValueHolder) this.source).value;
                int c;
                // Maps the held string to an index. For example, "INTERSTITIAL" gives 1 and
                // returns INTERSTITIAL, while an unknown string gives -1 and
                // AD_INITIATER_UNSPECIFIED.
                switch (str) {
                    case "NATIVE":
                        c = 2;
                        break;
                    case "INTERSTITIAL":
                        c = 1;
                        break;
                    case "REWARDED":
                        c = 3;
                        break;
                    case "BANNER":
                        c = 0;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    return AdInitiator.BANNER;
                }
                if (c == 1) {
                    return AdInitiator.INTERSTITIAL;
                }
                if (c == 2) {
                    return AdInitiator.AD_LOADER;
                }
                if (c != 3) {
                    return AdInitiator.AD_INITIATER_UNSPECIFIED;
                }
                // Only index 3, from "REWARDED", reaches this line, so it yields
                // REWARD_BASED_VIDEO_AD.
                return initiator;
        }
    }

    public AdFormatProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Selects the branch in get(), which fixes what type source must have for the casts to
     * succeed.
     */
    public final int kind;
    public final Object source;
}
