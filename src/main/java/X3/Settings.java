package X3;

/** The event cache's settings. */
public final class Settings {
    public final SessionSettings sessionSettings;

    public Settings(SessionSettings sessionSettings) {
        this.sessionSettings = sessionSettings;
    }

    public static final class SessionSettings {
        /** Event files a session keeps; older ones are deleted. */
        public final int maxEvents;

        public SessionSettings(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
