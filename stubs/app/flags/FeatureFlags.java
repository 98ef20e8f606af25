// Stand-in for an obfuscated Play-services flag supplier merged into AssetDownloader: one flag
// whose value is FlagRegistry.longFlag.
package app.flags;

import app.support.FlagRegistry;

public final class FeatureFlags {
    public interface Flag {
        Object value();
    }

    public interface Supplier {
        Flag get();
    }

    public static final FeatureFlags instance = new FeatureFlags();

    public final Supplier supplier = () -> () -> FlagRegistry.longFlag;

    private FeatureFlags() {
    }
}
