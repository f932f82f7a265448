/*
 * Android resource class for color ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$color {}
