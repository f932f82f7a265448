/*
 * Empty final class declaring no style identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$style {
}
