/*
 * Disposal handle that removes a posted runnable from the handler held in a HandlerContext.
 * Disposing after the runnable ran, or disposing twice, removes nothing.
 */
package app.coroutines;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final Runnable runnable;
    public final HandlerContext handler;

    public HandlerDisposable(HandlerContext handler, Runnable runnable) {

        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {

        this.handler.handler.removeCallbacks(this.runnable);
    }
}
