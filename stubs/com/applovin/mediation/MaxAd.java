// Stand-in for the AppLovin MAX SDK: never fills, so every flow goes on.
package com.applovin.mediation;

public interface MaxAd {
}
