/*
 * Android resource class for style ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$style {}
