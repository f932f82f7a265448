// Stand-in for the Facebook Android SDK core (not in the build): a Graph API request. Nothing is
// sent; every request answers with an error.
package com.facebook;

import org.json.JSONObject;

public final class GraphRequest {
    private final String graphPath;

    private GraphRequest(String graphPath) {
        this.graphPath = graphPath;
    }

    public GraphResponse executeAndWait() {
        return new GraphResponse(new FacebookRequestError("Graph API is not available: " + graphPath));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public static final class Companion {
        public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject,
                Callback callback) {
            return new GraphRequest(graphPath);
        }
    }
}
