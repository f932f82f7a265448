/*
 * Type for the home activity's generated component, which DelegatingCallback casts to.
 */
package com.ixlenia.athome.butt.home;

public interface HomeComponent {}
