/*
 * Android resource class for view ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$id {}
