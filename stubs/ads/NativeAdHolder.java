// Stand-in for the ad wrapper's native-ad holder. The stand-in ads never fill, so no instance is
// ever made.
package ads;

public class NativeAdHolder {
}
