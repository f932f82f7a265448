package com.ixlenia.athome.butt;

/**
 * Base for ServiceComponentImpl; implementing Injectable makes it castable to that marker type.
 */
public abstract class BaseFeatureComponent  implements Injectable, i7.a_2.a_3, l7.c_2.a_2, n7.a_2 {
}
