/*
 * Empty final class declaring no interpolator identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$interpolator {
}
