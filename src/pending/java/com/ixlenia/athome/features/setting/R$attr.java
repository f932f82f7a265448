/*
 * Empty holder class in this package that declares no attribute constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$attr {}
