/*
 * Reads boolean ad switches from a static FirebaseRemoteConfig once remoteConfigReady is set, with
 * defaultFlags listing every switch key mapped to true. Each getter follows the same steps: it
 * returns false until the flag is ready, then calls getBoolean for its own key, and it returns
 * false again if the config is missing or the read throws, because the exception is printed and
 * swallowed. The config, the ready flag and the listener are static, and nothing in this class
 * sets them.
 */
package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public final class RemoteFlags {

    /**
     * Every key maps to Boolean.TRUE; the getters below cover six of these keys, and AdManager
     * reads inter_apply.
     */
    public static final HashMap<String, Object> defaultFlags = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair("inter_splash_image", Boolean.TRUE), new kotlin.Pair("open_resume", Boolean.TRUE), new kotlin.Pair("native_language", Boolean.TRUE), new kotlin.Pair("native_onboarding", Boolean.TRUE), new kotlin.Pair("native_permission", Boolean.TRUE), new kotlin.Pair("Collapsible_banner_home", Boolean.TRUE), new kotlin.Pair("inter_item", Boolean.TRUE), new kotlin.Pair("native_list_item", Boolean.TRUE), new kotlin.Pair("inter_wallpaper", Boolean.TRUE), new kotlin.Pair("native_wallpaper", Boolean.TRUE), new kotlin.Pair("inter_apply", Boolean.TRUE), new kotlin.Pair("inter_splash_image_2", Boolean.TRUE), new kotlin.Pair("native_language_2", Boolean.TRUE), new kotlin.Pair("native_onboarding_2", Boolean.TRUE), new kotlin.Pair("native_download", Boolean.TRUE)});

    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Gate for every getter: while it is false they return false without touching remoteConfig,
     * even if a config is set.
     */
    public static boolean remoteConfigReady;
    /**
     * Holder for a FlagsReadyListener; this class only declares it and never calls onReady.
     */
    public static FlagsReadyListener listener;

    /**
     * Example: with the ready flag true and a config holding native_download=false, the result is
     * false; with the flag false, the result is false whatever the config holds.
     */
    public static boolean isNativeDownloadEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    // Throws because remoteConfig is null despite the ready flag; the catch below
                    // prints it and the method returns false.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_download");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same steps as isNativeDownloadEnabled, reading the native_language key.
     */
    public static boolean isNativeLanguageEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_language");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same steps as isNativeDownloadEnabled, reading the native_list_item key.
     */
    public static boolean isNativeListItemEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_list_item");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same steps as isNativeDownloadEnabled, reading the native_onboarding key.
     */
    public static boolean isNativeOnboardingEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_onboarding");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same steps as isNativeDownloadEnabled, reading the native_permission key.
     */
    public static boolean isNativePermissionEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_permission");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same steps as isNativeDownloadEnabled, reading the native_wallpaper key.
     */
    public static boolean isNativeWallpaperEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                FirebaseRemoteConfig config = remoteConfig;
                if (config == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                enabled = config.getBoolean("native_wallpaper");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }



    /**
     * Single-method callback type; nothing in this class invokes it.
     */
    public interface FlagsReadyListener {
        void onReady();
    }
}
