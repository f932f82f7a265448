/*
 * Empty final class declaring no string identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$string {
}
