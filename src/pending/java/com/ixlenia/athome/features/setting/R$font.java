/*
 * Empty holder class in this package that declares no font constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$font {}
