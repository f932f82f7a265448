/*
 * Empty final class declaring no integer identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$integer {
}
