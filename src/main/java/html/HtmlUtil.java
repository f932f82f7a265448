package html;

import app.util.UrlUtils;

/** Turns a resource path of the server into a full URL; see UrlUtils. */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    public static String resolveUrl(String url) {
        return UrlUtils.resolveUrl(url);
    }
}
