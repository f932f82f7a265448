/*
 * A final class with no members, so it holds no state and offers nothing to call.
 */
package com.ixlenia.athome.base.templatemodel;

public final class HydrationUtils {

}
