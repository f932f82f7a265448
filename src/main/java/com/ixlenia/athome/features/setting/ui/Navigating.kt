package com.ixlenia.athome.features.setting.ui

/**
 * Bus event (FlowBusMode.Common) on which the blogger list page reloads its list; it carries no
 * data.
 */
class Navigating
