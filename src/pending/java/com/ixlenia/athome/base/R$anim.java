/*
 * Empty final class declaring no animation identifiers or any other members.
 */
package com.ixlenia.athome.base;

public final class R$anim {
}
