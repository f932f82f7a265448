package app.model

/** Home-feed list item for the quiz entry card (bound by QuizHomeEntry2Fragment). */
class QuizHomeEntryItem
