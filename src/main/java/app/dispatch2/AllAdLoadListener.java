package app.dispatch2;

import java.util.concurrent.Executor;

/**
 * The owner that ActionRunnable's opcode 0 works for: it hands its callback task to this executor.
 */
public class AllAdLoadListener {
    public final Executor executor;

    public AllAdLoadListener(Executor executor) {
        this.executor = executor;
    }
}
