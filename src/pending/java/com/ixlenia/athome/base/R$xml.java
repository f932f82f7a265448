/*
 * Empty final class declaring no XML resource identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$xml {
}
