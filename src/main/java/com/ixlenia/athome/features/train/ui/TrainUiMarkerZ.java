/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package com.ixlenia.athome.features.train.ui;

public interface TrainUiMarkerZ {

}
