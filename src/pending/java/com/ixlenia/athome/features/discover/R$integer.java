/*
 * Android resource class for integer ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$integer {}
