/*
 * Empty final class declaring no array identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$array {
}
