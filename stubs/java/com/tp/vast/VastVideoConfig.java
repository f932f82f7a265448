// Stand-in for TradPlus's VAST support (com.tp, not served): a parsed VAST video config.
package com.tp.vast;

public class VastVideoConfig {
}
