/*
 * Android resource class for array ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$array {}
