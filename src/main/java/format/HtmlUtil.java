package format;

import app.util.UrlUtils;

/** Turns a resource path of the server (e.g. an avatar) into a full URL; see UrlUtils. */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    public static String html(String url) {
        return UrlUtils.resolveUrl(url);
    }
}
