package app.dispatch2;

/**
 * Handles tasks for ActionRunnable's opcode 0; its Callback is handed on, with the task's
 * runnable, to the CallbackRunnable that runs them.
 */
public interface TaskHandler {
    interface Callback {
    }
}
