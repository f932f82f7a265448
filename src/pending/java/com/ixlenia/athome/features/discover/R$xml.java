/*
 * Android resource class for XML resource ids; declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$xml {}
