/*
 * Android resource class for layout ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$layout {}
