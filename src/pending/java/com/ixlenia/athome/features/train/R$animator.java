/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixlenia.athome.features.train;

public final class R$animator {
}
