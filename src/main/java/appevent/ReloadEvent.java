package appevent;

/** Bus event: the home list should load its content again (PortalHomeFragment subscribes to it). */
public final class ReloadEvent {
}
