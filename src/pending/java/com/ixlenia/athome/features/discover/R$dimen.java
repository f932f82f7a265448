/*
 * Android resource class for dimension ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$dimen {}
