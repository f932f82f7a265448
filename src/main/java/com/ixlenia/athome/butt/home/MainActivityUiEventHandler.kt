package com.ixlenia.athome.butt.home

/**
 * The main page's UI-event side: the activity together with its start-up dialog controller.
 * MainActivity creates it lazily; nothing calls into it yet.
 */
class MainActivityUiEventHandler(val activity: MainActivity, val controller: MainPageDialogController)
