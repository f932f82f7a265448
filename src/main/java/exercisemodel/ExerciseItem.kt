package exercisemodel

/** One row of the report's exercise history: a trained plan (or the day's total) with its texts. */
class ExerciseItem {
    var id: String = ""
    var title: String = ""
    var cover: String = ""
    var time: String = ""
    var calories: String = ""
}
