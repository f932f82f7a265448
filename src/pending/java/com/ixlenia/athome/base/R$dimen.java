/*
 * Empty final class declaring no dimension identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$dimen {
}
