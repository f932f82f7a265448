// Stand-in for the AnyThink (TopOn) SDK, not served: extra facts sent when a splash ad closes.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
