// Stand-in for an obfuscated Play-services flag source interface merged into AssetDownloader.
package app.support;

public interface ConfigSource {
    Object getConfig();
}
