/*
 * Empty final class declaring no styleable arrays or any other members.
 */
package com.ixlenia.athome.base;

public final class R$styleable {
}
