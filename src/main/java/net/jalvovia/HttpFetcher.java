/*
 * Makes HTTPS GET requests and returns the status and body as an HttpResponse. The constructor
 * stores a base URL and query parameters, and buildUrl joins them into the request URL. execute
 * opens the connection with 10-second connect and read timeouts, sends any entries in the headers
 * map and reads the whole body as UTF-8. The headers map starts empty, so callers must add entries
 * before calling execute for them to be sent.
 */
package net.jalvovia;

import android.util.Log;


import util.StringUtil2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpFetcher {
    public final String url;
    public final HashMap params;
    public final HashMap headers;

    public HttpFetcher(String url, HashMap httpParams) {
        this.url = url;
        this.params = httpParams;
        this.headers = new HashMap();
    }

    public static String buildUrl(String baseUrl, HashMap params) throws UnsupportedEncodingException {
        StringBuilder queryText = new StringBuilder();
        Iterator paramsIterator = params.entrySet().iterator();
        // The first pair is written without a leading & so that the loop below can put one before
        // each later pair.
        if (paramsIterator.hasNext()) {
            Map.Entry next = (Map.Entry) paramsIterator.next();
            queryText.append((String) next.getKey());
            queryText.append("=");
            queryText.append(next.getValue() != null ? URLEncoder.encode((String) next.getValue(), "UTF-8") : "");
        }
        while (paramsIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) paramsIterator.next();
            queryText.append("&");
            queryText.append((String) entry.getKey());
            queryText.append("=");
            queryText.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        String queried = queryText.toString();
        if (queried.isEmpty()) {
            return baseUrl;
        }
        // If the URL already has a query, & joins the new pairs unless the URL already ends with
        // &. Otherwise ? starts the query.
        if (baseUrl.contains("?")) {
            return (baseUrl + (baseUrl.endsWith("&") ? queried : "&".concat(queried)));
        }
        return StringUtil2.concat(baseUrl, "?", queried);
    }

    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        String body = null;
        HttpsURLConnection connection = null;
        try {
            String fulfilledUrl = buildUrl(this.url, this.params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The cast needs an https URL, because a plain http URL opens a connection that is not
            // an HttpsURLConnection and the cast throws.
            connection = (HttpsURLConnection) new URL(fulfilledUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // For status codes of 400 and above, getInputStream throws IOException. Such responses
            // therefore reach the caller as exceptions rather than as an HttpResponse with that
            // code.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads chunks of up to 8192 chars until read returns -1, appending only the count
                // actually read.
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
            return new HttpResponse(responseCode, body);
        } finally {
            // Runs on both success and exceptions, closing the stream before the connection is
            // released.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
