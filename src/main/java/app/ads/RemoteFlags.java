package app.ads;

import ah.c0;

import java.util.HashMap;

/**
 * Every getter returns false until remoteConfigReady is true. A read that throws also yields
 * false.
 */
public final class RemoteFlags {

    /**
     * Every value here is true. The getters below don't read this map and fall back to false
     * instead.
     */
    public static final HashMap<String, Object> defaultFlags = c0.x(new zg.f_2[]{new zg.f_2("inter_splash_image", Boolean.TRUE), new zg.f_2("open_resume", Boolean.TRUE), new zg.f_2("native_language", Boolean.TRUE), new zg.f_2("native_onboarding", Boolean.TRUE), new zg.f_2("native_permission", Boolean.TRUE), new zg.f_2("Collapsible_banner_home", Boolean.TRUE), new zg.f_2("inter_item", Boolean.TRUE), new zg.f_2("native_list_item", Boolean.TRUE), new zg.f_2("inter_wallpaper", Boolean.TRUE), new zg.f_2("native_wallpaper", Boolean.TRUE), new zg.f_2("inter_apply", Boolean.TRUE), new zg.f_2("inter_splash_image_2", Boolean.TRUE), new zg.f_2("native_language_2", Boolean.TRUE), new zg.f_2("native_onboarding_2", Boolean.TRUE), new zg.f_2("native_download", Boolean.TRUE)});

    public static pc.b_2 remoteConfig;
    /**
     * Set this only once remoteConfig is assigned, or the getters reach the null branch.
     */
    public static boolean remoteConfigReady;
    public static FlagsReadyListener listener;

    /**
     * Example: with remoteConfigReady false, this returns false without touching remoteConfig.
     * With it true and remoteConfig null, it prints a stack trace and returns false.
     */
    public static boolean isNativeDownloadEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    // If l returns, throw null raises NullPointerException, which the catch below
                    // turns into false.
                    throw null;
                }
                enabled = config.a("native_download");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same pattern as isNativeDownloadEnabled, for native_language.
     */
    public static boolean isNativeLanguageEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    throw null;
                }
                enabled = config.a("native_language");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same pattern, for native_list_item.
     */
    public static boolean isNativeListItemEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    throw null;
                }
                enabled = config.a("native_list_item");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same pattern, for native_onboarding.
     */
    public static boolean isNativeOnboardingEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    throw null;
                }
                enabled = config.a("native_onboarding");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same pattern, for native_permission.
     */
    public static boolean isNativePermissionEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    throw null;
                }
                enabled = config.a("native_permission");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Same pattern, for native_wallpaper.
     */
    public static boolean isNativeWallpaperEnabled() {
        boolean enabled = false;
        try {
            if (remoteConfigReady) {
                pc.b_2 config = remoteConfig;
                if (config == null) {
                    lh.i_2.l("remoteConfig");
                    throw null;
                }
                enabled = config.a("native_wallpaper");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }



    /**
     * Nothing in this class calls onReady or reads listener.
     */
    public interface FlagsReadyListener {
        void onReady();
    }
}
