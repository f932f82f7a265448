/*
 * Empty final class declaring no drawable identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$drawable {
}
