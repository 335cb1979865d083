/*
 * Singleton over one private SharedPreferences file that stores string settings such as
 * ConstantKey.USER_ID.
 */
package com.garvora.partybuilding.pub;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in SharedPreferences. init is called once by the application.
 */
public class SystemParams {
    private static SystemParams instance;
    private final SharedPreferences preferences;

    private SystemParams(Context context) {
        preferences = context.getSharedPreferences("system_params", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps only the application context, and getInstance returns null until this has run.
        instance = new SystemParams(context.getApplicationContext());
    }

    public static SystemParams getInstance() {
        return instance;
    }

    public String getString(String key) {
        // A key that was never set reads as the empty string.
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background, and the new value can be read at once.
        preferences.edit().putString(key, value).apply();
    }
}
