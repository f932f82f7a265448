package setting;

import components.ComponentProvider;

/** Key of the setting module in the module map. */
public final class SettingModuleKey extends ComponentProvider<Object> {
    public static final SettingModuleKey instance = new SettingModuleKey();
}
