/*
 * Empty holder class in this package that declares no array constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$array {}
