/*
 * Supplies the name from the request details of the provided AdRequestInfo, and throws a
 * NullPointerException when that name is null.
 */
package app.core;

import java.util.Objects;

public final class ConfigStringProvider implements InstanceFactory<String> {
    @Override
    public final String get() {
        String name = source.get().details.name;
        Objects.requireNonNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }

    /**
     * The module argument is not kept; only source is stored.
     */
    public ConfigStringProvider(ConfigModule module, InstanceProvider<AdRequestInfo> source) {
        this.source = source;
    }

    public final InstanceProvider<AdRequestInfo> source;
}
