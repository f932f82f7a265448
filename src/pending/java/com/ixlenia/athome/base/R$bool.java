/*
 * Empty final class declaring no boolean identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$bool {
}
