package com.ixlenia.athome.butt;

/**
 * Base for ViewModelComponentImpl, which supplies a() and b().
 */
public abstract class BaseTrainComponent  implements k7.b_2.b_3, n7.a_2 {
}
