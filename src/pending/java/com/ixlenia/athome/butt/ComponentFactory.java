package com.ixlenia.athome.butt;

/**
 * Has no members; BaseApplication passes a new instance of it to its component manager.
 */
public final class ComponentFactory {
}
