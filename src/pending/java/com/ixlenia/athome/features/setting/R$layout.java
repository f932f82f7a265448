/*
 * Empty holder class in this package that declares no layout constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$layout {}
