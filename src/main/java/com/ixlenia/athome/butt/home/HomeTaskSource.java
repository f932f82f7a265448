package com.ixlenia.athome.butt.home;

import android.content.Context;

/**
 * The context whose one-time home tasks (OneTimeTasks) are created on first use.
 */
public final class HomeTaskSource {
    public final Context tasks;

    public HomeTaskSource(Context tasks) {
        this.tasks = tasks;
    }
}
