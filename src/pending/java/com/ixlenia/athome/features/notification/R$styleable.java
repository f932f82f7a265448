package com.ixlenia.athome.features.notification;

/**
 * styleable resource type.
 */
public final class R$styleable {

    /**
     * These are attribute resource ids, and code that indexes this array depends on their order.
     */
    public static final int[] attrs = {2130968769, 2130968772, 2130969332, 2130969775, 2130969922, 2130970165, 2130970183,
            2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305, 2130970306, 2130970307};

    /**
     * Default constructor of styleable resource type.
     */
    public R$styleable() {
        super();
    }
}
