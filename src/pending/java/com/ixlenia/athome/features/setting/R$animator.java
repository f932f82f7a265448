/*
 * Empty holder class in this package that declares no animator constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$animator {}
