/*
 * Empty holder class in this package that declares no raw resource constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$raw {}
