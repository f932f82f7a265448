package workmodel

/** WorkManager's id of one generation of a work spec, under the name the dispatcher uses. */
typealias GenerationalWorkId = androidx.work.impl.model.WorkGenerationalId
