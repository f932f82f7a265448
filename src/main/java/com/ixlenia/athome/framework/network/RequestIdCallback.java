package com.ixlenia.athome.framework.network;

import identifier.IdentifierProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the device id, once the identifier provider has it, to the given action. */
public final class RequestIdCallback implements IdentifierProvider.IdentifierCallback {
    public final Function1<Object, Unit> onId;

    public RequestIdCallback(Function1<Object, Unit> onId) {
        this.onId = onId;
    }

    @Override
    public void onIdAvailable(String id) {
        onId.invoke(id);
    }
}
