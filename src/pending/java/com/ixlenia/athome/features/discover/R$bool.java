/*
 * Android resource class for boolean ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$bool {}
