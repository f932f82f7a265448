/*
 * Android resource class for animator ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$animator {}
