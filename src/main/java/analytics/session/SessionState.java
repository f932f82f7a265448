package analytics.session;

/** The state a session adapter (analytics.tracking.SessionAdapter) holds for its session; nothing reads it yet. */
public final class SessionState {
}
