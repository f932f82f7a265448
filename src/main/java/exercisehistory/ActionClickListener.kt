package exercisehistory

import exercisemodel.ExerciseItem

/** Told which rows the exercise history list holds when one of them is tapped. */
fun interface ActionClickListener {
    fun onAction(items: List<ExerciseItem>)
}
