/*
 * Array resource id holder for the report module; declares no fields.
 */
package com.ixlenia.athome.features.report;

public final class R$array {
}
