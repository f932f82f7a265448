package com.ixlenia.athome.butt.home;

/**
 * The main page dialog controller under the name the shared dispatchers use; it adds nothing.
 */
public final class MainActivityHelper extends MainPageDialogController {
    public MainActivityHelper(MainActivity activity) {
        super(activity);
    }
}
