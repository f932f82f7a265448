/*
 * Empty final class declaring no view id constants or any other members.
 */
package com.ixlenia.athome.base;

public final class R$id {
}
