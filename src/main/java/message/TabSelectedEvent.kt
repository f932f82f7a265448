package message

/** Posted on the event bus when a bottom tab is selected without a tab ad. */
class TabSelectedEvent
