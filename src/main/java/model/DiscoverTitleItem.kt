package model

/** Title row of the discover list; the binder only styles the title view. */
class DiscoverTitleItem
