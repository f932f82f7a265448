// Stand-in for the TradPlus SDK, not served: facts about a loaded or shown ad (public fields, as
// the app reads them).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adNetworkId;
    public String adSourceName;
    public String adSourceId;
    public String ecpm;
    public String currency;
}
