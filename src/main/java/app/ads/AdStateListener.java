/*
 * Callback pair that the native ad load callbacks fire on success and on failure.
 */
package app.ads;

public interface AdStateListener {
    void onAdLoaded();
    void onAdDismissed();
}
