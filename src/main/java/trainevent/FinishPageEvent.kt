package trainevent

/** Posted last when the workout result page has closed. */
class FinishPageEvent
