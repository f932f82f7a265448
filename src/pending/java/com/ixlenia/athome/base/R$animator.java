/*
 * Empty final class declaring no animator identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$animator {
}
