/*
 * Empty holder class in this package that declares no boolean constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$bool {}
