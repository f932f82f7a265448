package scope;

/** Request to show the bottom-tab page at position (delivered to AssembleFragment). */
public class ConnectionScope {
    public final int position;

    public ConnectionScope(int position) {
        this.position = position;
    }
}
