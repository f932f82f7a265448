/*
 * Android resource class for styleable ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$styleable {}
