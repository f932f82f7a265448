/*
 * Empty holder class in this package that declares no integer constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$integer {}
