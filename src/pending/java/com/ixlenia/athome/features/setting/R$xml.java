/*
 * Empty holder class in this package that declares no xml constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$xml {}
