package images;

import app.util.UrlUtils;

/** Full URL of a list item's image path on the resource server; see UrlUtils. A null path stays null. */
public final class ImageUrls {

    private ImageUrls() {
    }

    public static String toUrl(String path) {
        return path == null ? null : UrlUtils.resolveUrl(path);
    }
}
