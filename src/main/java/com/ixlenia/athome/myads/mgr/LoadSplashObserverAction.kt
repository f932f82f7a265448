/*
 * Registers the splash ad controller as an observer of the activity's lifecycle.
 */
package com.ixlenia.athome.myads.mgr

import androidx.appcompat.app.AppCompatActivity as AdCallbacks

fun LoadSplashObserverAction(act: AdCallbacks, adController: SplashAdController) {
    act.lifecycle.addObserver(adController)
}
