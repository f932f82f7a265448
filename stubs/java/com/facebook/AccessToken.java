// Stand-in for the Facebook Android SDK core (not in the build): a user access token (never made
// here).
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }
}
