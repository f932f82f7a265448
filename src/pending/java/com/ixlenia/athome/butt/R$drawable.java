/*
 * R$drawable declares no members and so holds no identifiers.
 */
package com.ixlenia.athome.butt;

public final class R$drawable {
}
