package com.ixlenia.athome.butt;

/**
 * Base for ApplicationComponentImpl, which supplies a() and b().
 */
public abstract class BaseServiceComponent  implements l7.a_2.a_3, l7.c_2.c_3, n7.a_2 {
}
