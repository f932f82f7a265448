/*
 * Android resource class for interpolator ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$interpolator {}
