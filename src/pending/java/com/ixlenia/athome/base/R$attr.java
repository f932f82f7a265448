/*
 * Empty final class declaring no attribute identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$attr {
}
