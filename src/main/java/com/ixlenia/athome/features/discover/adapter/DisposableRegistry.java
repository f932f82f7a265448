/*
 * Keeps Destroyable objects in an insertion-ordered map and tears them all down in one call,
 * destroying them in the order they were added.
 */
package com.ixlenia.athome.features.discover.adapter;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import cleanup.Destroyable;

public final class DisposableRegistry {
    @NotNull
    public final LinkedHashMap destroyables = new LinkedHashMap<>();

    // Destroys every registered item and empties the map; failures are swallowed.
    public final void destroyAll() {
        Throwable e;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
        } catch (Throwable e1) {
            e = e1;
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            kotlin.ResultKt.createFailure(e);
            return;
        }
        LinkedHashMap map = destroyables;
        try {
            // A throw from any destroy() ends the loop before clear(), so later entries are not
            // destroyed and the map keeps every entry.
            for (Destroyable item : (Collection<Destroyable>) map.values()) {
                item.destroy();
            }
            map.clear();
            return;
        } catch (Throwable e1) {
            e = e1;
        }
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        kotlin.ResultKt.createFailure(e);
    }
}
