/*
 * Empty holder class in this package that declares no id constants.
 */
package com.ixlenia.athome.features.setting;

public final class R$id {}
