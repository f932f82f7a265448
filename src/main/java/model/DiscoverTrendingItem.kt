package model

/** Trending-plans row of the discover list; its plans are loaded by the row's binder. */
class DiscoverTrendingItem
