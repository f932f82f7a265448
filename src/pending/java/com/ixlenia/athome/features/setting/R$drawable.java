/*
 * Empty holder class in this package that declares no drawable constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$drawable {}
