package env;

/** Names of the server addresses EnvConfig gives out. */
public enum UrlKey {
    ON_LINE_URL,
    /** Where the analytics SDK posts its event batches. */
    ANALYTICS_URL
}
