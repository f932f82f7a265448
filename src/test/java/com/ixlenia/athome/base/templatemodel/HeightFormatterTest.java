package com.ixlenia.athome.base.templatemodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Unit rule: a length in inches shows as whole feet and the inches left (one decimal). */
public class HeightFormatterTest {

    @Test
    public void inchesShowAsFeetAndInches() {
        assertEquals("5' 10.5''", HeightFormatter.formatFeetInches(70.5));
        assertEquals("6' 0''", HeightFormatter.formatFeetInches(72));
        assertEquals("0' 11''", HeightFormatter.formatFeetInches(11));
    }
}
