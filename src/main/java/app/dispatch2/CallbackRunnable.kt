package app.dispatch2

/**
 * The task ActionRunnable's and ArgRunnable's opcode 0 hand to their owner's executor: it runs
 * [runner] for the task handler whose [callback] it carries ([kind] 1 and 0).
 */
class CallbackRunnable(
    val kind: Int,
    val runner: Runnable,
    val callback: TaskHandler.Callback?
) : Runnable {
    override fun run() {
        runner.run()
    }
}
