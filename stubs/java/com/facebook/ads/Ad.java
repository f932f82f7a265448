// Stand-in for Facebook Audience Network (com.facebook.ads), not served by any registry: what every
// ad object is.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
