/*
 * Android resource class for raw resource ids; declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$raw {}
