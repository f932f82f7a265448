/*
 * Android resource class for menu ids; this one declares no fields.
 */
package com.ixlenia.athome.features.discover;

public final class R$menu {}
