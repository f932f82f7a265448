// Stand-in for an obfuscated AnyThink (TopOn) SDK class (not served): the ad source's unit-group
// record that the app reads by reflection; it holds nothing here.
package com.anythink.core.common.h;

public class bt {
}
