package quizdata

/** One quiz question as stored in the bundled quiz asset (parsed with Gson). */
class QuizOriginEntry {
    var id: String = ""
    var question: String = ""
    var answer: String = ""
    var lang: String = ""
    var level: Int = 0
    /** Shown as a teaser on the home and notification entries. */
    var attract: Boolean = false
    /** Shown as a teaser on the splash screen. */
    var splash: Boolean = false
    var langCode: String = ""
}
