package com.ixlenia.athome.butt.bornSonPage;

import components.Component;

/**
 * The empty module: registered under EmptyModuleKey so that lookups of that key find a module; it
 * offers nothing.
 */
public final class EmptyModuleImpl implements Component {
}
