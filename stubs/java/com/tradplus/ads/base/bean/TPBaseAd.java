// Stand-in for the TradPlus SDK, not served: the network ad object handed over on load.
package com.tradplus.ads.base.bean;

public abstract class TPBaseAd {
}
