package core;

import android.view.Window;

/**
 * A window whose system bars are styled (the status-bar colour on API 35+).
 */
public final class WindowHandle {
    public final Window window;

    public WindowHandle(Window window) {
        this.window = window;
    }
}
