/*
 * Empty holder class in this package that declares no style constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$style {}
