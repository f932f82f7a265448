/*
 * Empty holder class in this package that declares no menu constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$menu {}
