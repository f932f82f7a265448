/*
 * Empty holder class in this package that declares no dimension constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$dimen {}
