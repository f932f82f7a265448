package analytics.tracking;

import analytics.session.EventUploader;
import analytics.session.SessionState;

public final class SessionAdapter extends EventUploader.SessionBase {
    public final SessionState session = new SessionState();


}
