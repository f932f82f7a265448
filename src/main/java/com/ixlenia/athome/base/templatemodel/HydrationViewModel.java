/*
 * An AndroidX ViewModel subclass that adds no state or behaviour of its own.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.lifecycle.ViewModel;

public class HydrationViewModel extends ViewModel {

}
