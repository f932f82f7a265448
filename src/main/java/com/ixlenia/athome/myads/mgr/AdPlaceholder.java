/*
 * A final class with no fields, methods or behavior.
 */
package com.ixlenia.athome.myads.mgr;

public final class AdPlaceholder {
}
