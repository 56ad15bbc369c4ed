// Stand-in for Firebase Remote Config: no server is asked; fetchAndActivate completes at once and
// the values are the defaults set by the app.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** No fetch is made: the defaults become the active values. True when values changed. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed = !values.equals(defaults);
        values.clear();
        values.putAll(defaults);
        return Tasks.forResult(changed);
    }

    /** The active value, else the default; false when the key has neither. */
    public boolean getBoolean(String key) {
        Object value = values.containsKey(key) ? values.get(key) : defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
