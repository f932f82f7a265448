package env;

/**
 * The app's environment settings. This is the one place the server address comes from: the
 * system property "athome.baseUrl", by default http://127.0.0.1:8080/ (the local backend stand-in).
 */
public interface EnvConfig {
    String BASE_URL_PROPERTY = "athome.baseUrl";
    String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    /** The analytics upload address: this property, else the base URL's analytics/events path. */
    String ANALYTICS_URL_PROPERTY = "athome.analyticsUrl";

    /** The address for [key]; Retrofit needs it to end with "/". */
    default String getUrl(UrlKey key) {
        switch (key) {
            case ANALYTICS_URL:
                return System.getProperty(ANALYTICS_URL_PROPERTY, getUrl(UrlKey.ON_LINE_URL) + "analytics/events");
            case ON_LINE_URL:
            default:
                return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        }
    }
}
