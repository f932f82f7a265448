/*
 * Eagerly created single instance with no state or behaviour of its own.
 */
package com.ixlenia.athome.butt.helper;

public final class HelperSingleton {
    public static final HelperSingleton INSTANCE = new HelperSingleton();
}
