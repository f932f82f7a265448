package event;

/** Bus event: a setting changed, the Me page redraws. */
public final class SettingsEvent {
}
