/*
 * Empty final class declaring no layout identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$layout {
}
