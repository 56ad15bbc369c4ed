// Stand-in for the ad wrapper's native-ad holder (also named admodels.NativeAdHolder and
// adtypes.NativeAd by callers). The stand-in ads never fill, so no instance is ever made.
package i3;

public class d_2 {
}
