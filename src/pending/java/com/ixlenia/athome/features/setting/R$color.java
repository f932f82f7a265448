/*
 * Empty holder class in this package that declares no color constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$color {}
