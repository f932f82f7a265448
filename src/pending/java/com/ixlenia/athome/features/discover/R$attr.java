/*
 * Android resource class for attribute ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$attr {}
