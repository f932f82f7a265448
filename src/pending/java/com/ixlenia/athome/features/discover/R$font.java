/*
 * Android resource class for font ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$font {}
