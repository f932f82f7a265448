package app.coroutines;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.N0_2;

public final class HandlerDisposable implements DisposableHandle {
    public final N0_2 runnable;
    public final HandlerContext handler;

    public HandlerDisposable(HandlerContext handler, N0_2 runnable) {

        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {

        // Removes only pending posts of this runnable; a run already started goes on. Disposing
        // twice does nothing more.
        this.handler.handler.removeCallbacks(this.runnable);
    }
}
