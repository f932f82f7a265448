package com.ixlenia.athome.base.templatemodel;

/**
 * Event that tells the history screen to reload its list. Carries no data.
 */
public final class TemplateItem {
}
