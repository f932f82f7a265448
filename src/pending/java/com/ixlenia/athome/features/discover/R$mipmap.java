/*
 * Android resource class for mipmap ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$mipmap {}
