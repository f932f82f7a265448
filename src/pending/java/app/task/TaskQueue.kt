/*
 * Holds a lock, a batch of pending Runnables and the Drainer that is currently emptying the batch.
 * A Drainer takes the whole batch under the lock and runs it outside the lock. It then repeats
 * with any batch added in the meantime, and clears currentTask once nothing is left.
 */
package app.task

abstract class TaskQueue {
    val lock = Any()
    var pending: ArrayList<Runnable>? = null
    var currentTask: Drainer? = null

    /** Runs the queued tasks batch by batch until no more are pending. */
    inner class Drainer(val queue: com.yandex.android.beacon.d_2.c_2) : Task2(0) {
        override fun run() {
            var tasks: ArrayList<Runnable>? = null
            synchronized(queue.lock) {
                // Only the drainer recorded as current takes the batch; any other instance finds
                // tasks null and returns at once.
                if (queue.currentTask == this) {
                    tasks = queue.pending
                    if (tasks != null) {
                        queue.pending = null
                    }
                }
            }
            while (tasks != null) {
                try {
                    for (task in tasks!!) {
                        try {
                            task.run()
                        } catch (ignored: RuntimeException) {
                        }
                    }
                } catch (e: Throwable) {
                    synchronized(queue.lock) { queue.currentTask = null }
                    throw e
                }
                synchronized(queue.lock) {
                    val nextTasks = queue.pending
                    if (nextTasks != null) {
                        queue.pending = null
                        tasks = nextTasks
                    } else {
                        queue.currentTask = null
                        tasks = null
                    }
                }
            }
        }
    }
}
