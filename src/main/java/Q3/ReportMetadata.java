package Q3;

/** What the event cache is told about the app its reports come from (the cache reads nothing of it yet). */
public final class ReportMetadata {
}
