/*
 * Android resource class for drawable ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$drawable {}
