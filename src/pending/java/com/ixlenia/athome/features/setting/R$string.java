/*
 * Empty holder class in this package that declares no string constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$string {}
