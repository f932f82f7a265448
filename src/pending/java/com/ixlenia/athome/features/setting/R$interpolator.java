/*
 * Empty holder class in this package that declares no interpolator constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$interpolator {}
