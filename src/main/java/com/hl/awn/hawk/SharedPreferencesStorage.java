/*
 * Implements Hawk's Storage over a private SharedPreferences file named by tag. Each put or delete
 * uses commit, so it blocks until the write finishes and returns whether it succeeded.
 */
package com.hl.awn.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.hawk.Storage;

/**
 * Hawk storage kept in one SharedPreferences file. Hawk hands over already serialized text, so
 * every value is stored as a String.
 */
public class SharedPreferencesStorage implements Storage {
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context, String tag) {
        preferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
    }

    @Override
    public <T> boolean put(String key, T value) {
        // String.valueOf turns a null value into the text "null".
        return preferences.edit().putString(key, String.valueOf(value)).commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String key) {
        // The cast is unchecked; the caller always receives a String, or null when the key is
        // absent.
        return (T) preferences.getString(key, null);
    }

    @Override
    public boolean delete(String key) {
        return preferences.edit().remove(key).commit();
    }

    @Override
    public boolean deleteAll() {
        return preferences.edit().clear().commit();
    }

    @Override
    public long count() {
        // Counts every entry in the preferences file.
        return preferences.getAll().size();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
