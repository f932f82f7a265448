package S3;

/** The event cache's report model: a session's events. */
public final class ReportModel {
    private ReportModel() {
    }

    public static final class Session {
        private Session() {
        }

        /** One event of a session: when it happened, its type and its text. */
        public static final class Event {
            public final long timestamp;
            public final String type;
            public final String log;

            public Event(long timestamp, String type, String log) {
                this.timestamp = timestamp;
                this.type = type;
                this.log = log;
            }
        }
    }
}
