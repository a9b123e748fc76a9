// Stand-in for Firebase Remote Config (not served); the server is a JSON file of values named by -Dremoteconfig.file.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

public final class FirebaseRemoteConfig {

    /** System property naming the JSON file (a flat object: key -> value) that fetch reads. */
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static final Map<FirebaseApp, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    /** The value getter: activated values in g.c, defaults in g.d. */
    public final m8.k_2 g = new m8.k_2(new m8.d_2(), new m8.d_2());

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = INSTANCES.get(app);
        if (config == null) {
            config = new FirebaseRemoteConfig();
            INSTANCES.put(app, config);
        }
        return config;
    }

    /** Accepted for the caller's sake; every fetch reads the file, so the interval has no effect. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /** Sets the defaults, kept as strings like fetched values. */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        g.d.replace(values);
    }

    /**
     * Reads the file now and completes on the main looper: on success the file's values become
     * the activated ones and the result says whether they changed; otherwise the task fails and
     * the values stay as they were.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Runnable completion;
        try {
            Map<String, String> fetched = fetch();
            completion = () -> {
                boolean changed = !fetched.equals(g.c.c());
                g.c.replace(fetched);
                source.setResult(changed);
            };
        } catch (Exception e) {
            completion = () -> source.setException(e);
        }
        new Handler(Looper.getMainLooper()).post(completion);
        return source.getTask();
    }

    /** Boolean value of key: activated, else default, else false. */
    public boolean a(String key) {
        Boolean value = read(key, "Boolean", s -> s.equalsIgnoreCase("true") ? Boolean.TRUE
                : s.equalsIgnoreCase("false") ? Boolean.FALSE : null);
        return value != null && value;
    }

    /** Long value of key: activated, else default, else 0. */
    public long b(String key) {
        Long value = read(key, "Long", s -> {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                return null;
            }
        });
        return value == null ? 0L : value;
    }

    /** The first of the activated and default values that reads as the type, or null. */
    private <T> T read(String key, String type, Function<String, T> parse) {
        for (m8.d_2 cache : new m8.d_2[] {g.c, g.d}) {
            String raw = m8.k_2.c(cache, key);
            T value = raw == null ? null : parse.apply(raw.trim());
            if (value != null) {
                if (cache == g.c) {
                    g.b(cache.c(), key);
                }
                return value;
            }
        }
        m8.k_2.d(key, type);
        return null;
    }

    private static Map<String, String> fetch() throws IOException, JSONException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("Remote config fetch failed: " + FILE_PROPERTY + " is not set");
        }
        JSONObject json = new JSONObject(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!json.isNull(key)) {
                values.put(key, String.valueOf(json.get(key)));
            }
        }
        return values;
    }
}
