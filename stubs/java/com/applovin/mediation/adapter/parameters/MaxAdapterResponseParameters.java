// Stand-in for the AppLovin MAX SDK, not served: the parameters a MAX adapter loads with.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
