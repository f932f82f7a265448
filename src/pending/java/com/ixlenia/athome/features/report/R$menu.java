/*
 * Menu resource id holder; the class body declares no constants.
 */
package com.ixlenia.athome.features.report;

public final class R$menu {
}
