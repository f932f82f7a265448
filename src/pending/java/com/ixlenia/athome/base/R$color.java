/*
 * Empty final class declaring no colour identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$color {
}
