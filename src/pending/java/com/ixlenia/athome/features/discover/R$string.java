/*
 * Android resource class for string ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$string {}
