/*
 * Empty holder class in this package that declares no mipmap constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$mipmap {}
