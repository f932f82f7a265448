/*
 * EventUploader session base that carries its own SessionState, one per instance.
 */
package analytics.tracking;

import reporting.EventUploader;
import analytics.session.SessionState;

public final class SessionAdapter extends EventUploader.SessionBase {
    public final SessionState session = new SessionState();


}
