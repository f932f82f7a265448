/*
 * Empty holder class in this package that declares no plurals constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$plurals {}
