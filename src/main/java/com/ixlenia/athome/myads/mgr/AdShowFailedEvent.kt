package com.ixlenia.athome.myads.mgr

/** Posted on the event bus when a requested ad could not be shown. Carries no data. */
class AdShowFailedEvent
