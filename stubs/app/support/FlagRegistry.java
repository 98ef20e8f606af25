// Stand-in for an obfuscated Play-services flag registry merged into AssetDownloader: one long flag.
package app.support;

public final class FlagRegistry {
    public static long longFlag;

    private FlagRegistry() {
    }
}
