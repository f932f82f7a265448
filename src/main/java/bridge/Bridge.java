package bridge;

/**
 * Handle the main module gives out to the other modules (Contract.getBridge()); the callers only
 * pass it around, so it carries no state.
 */
public final class Bridge {
}
