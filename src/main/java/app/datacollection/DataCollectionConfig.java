/*
 * Decides once, during construction, whether data collection is on by default. A stored
 * SharedPreferences value wins, then the matching entry in the manifest's application meta-data,
 * and true otherwise. The result and the passed options are kept in final fields.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ec.c_2;

public final class DataCollectionConfig {
    public final Context context;
    public final boolean dataCollectionEnabled;
    public final c_2 options;

    public DataCollectionConfig(Context context, String name, c_2 options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the preferences come from device-protected storage, which can be
            // read before the user unlocks the device.
            context = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
        this.options = options;
        boolean enabled = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A NameNotFoundException is ignored, which leaves enabled at true.
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, which this call needs before metaData
                    // is filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
        }
        this.dataCollectionEnabled = enabled;
    }
}
