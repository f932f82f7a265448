/*
 * Empty final class declaring no raw-resource identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$raw {
}
