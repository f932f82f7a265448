package com.ixlenia.athome.butt.bornSonPage;

import components.Component;

/**
 * The account module. The app has no sign-in, so it offers nothing to the other modules; it is
 * registered under AccountModuleKey.
 */
public final class AccountModuleImpl implements Component {
}
