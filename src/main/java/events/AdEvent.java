package events;

/** Bus event: an ad was closed or failed, so pages may show their ad again. */
public final class AdEvent {
}
