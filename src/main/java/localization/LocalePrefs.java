package localization;

import com.blankj.utilcode.util.SPUtils;

/**
 * The stored app-locale choice, kept where utilcode's LanguageUtils keeps it: key "KEY_LOCALE" in
 * the SPUtils file of the given name, as "language$country" or "VALUE_FOLLOW_SYSTEM".
 */
public final class LocalePrefs {
    private static final String KEY_LOCALE = "KEY_LOCALE";

    private final SPUtils prefs;

    private LocalePrefs(SPUtils prefs) {
        this.prefs = prefs;
    }

    public static LocalePrefs getInstance(String name) {
        return new LocalePrefs(SPUtils.getInstance(name));
    }

    public void put(String value) {
        prefs.put(KEY_LOCALE, value, true);
    }
}
