/*
 * Supplies the current settings snapshot by asking the provided settings holder each time get is
 * called.
 */
package app.core;

import settings.SettingsSnapshot;
import app.resources.StyleableUtils;

public final class SettingsProvider implements InstanceFactory<SettingsSnapshot> {

    @Override
    public final SettingsSnapshot get() {
        return provider.get().getSettings();
    }

    /**
     * The styleable utilities argument is not stored.
     */
    public SettingsProvider(StyleableUtils styleableUtils, InstanceProvider<SettingsHolder> provider) {
        this.provider = provider;
    }

    public final InstanceProvider<SettingsHolder> provider;
}
