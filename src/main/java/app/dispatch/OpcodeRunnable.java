package app.dispatch;

/**
 * A Facebook app-events step run on the app-events executor, picked by its opcode. Opcode 5
 * (ActionRunnable's opcode 9) starts app-event logging for the process.
 */
public final class OpcodeRunnable implements Runnable {
    public final int opcode;

    public OpcodeRunnable(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public void run() {
        if (opcode == 5) {
            com.facebook.appevents.b_2.d = true;
        }
    }
}
