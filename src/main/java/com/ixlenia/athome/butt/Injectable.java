/*
 * Marker interface with no methods; BaseApplication casts its component to it.
 */
package com.ixlenia.athome.butt;

public interface Injectable {
}
