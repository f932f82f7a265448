/*
 * Empty final class declaring no plurals identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$plurals {
}
