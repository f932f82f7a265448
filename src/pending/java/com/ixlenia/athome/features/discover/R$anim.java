/*
 * Android resource class for animation ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$anim {}
