/*
 * Receives an identifier from IdentifierProvider and writes that same value into both
 * AdGlobals.region and AdGlobals.gameId.
 */
package com.ixlenia.athome.myads.mgr;

import ads.mediation.AdGlobals;

import identifier.IdentifierProvider;

public final class AdConfigStringSetter implements IdentifierProvider.IdentifierCallback {
    @Override
    public final void onIdAvailable(String id) {
        AdGlobals.region = id;
        AdGlobals.gameId = id;
    }
}
