package quiz

/** Home-feed list item for the quiz entry card. */
class QuizEntryModel
