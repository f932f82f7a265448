/*
 * Empty holder class in this package that declares no animation constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$anim {}
