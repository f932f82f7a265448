package X3;

/** Gives the settings in force. */
public interface SettingsSource {
    Settings getSettings();
}
