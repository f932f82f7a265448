/*
 * Android resource class for plural string ids; declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$plurals {}
