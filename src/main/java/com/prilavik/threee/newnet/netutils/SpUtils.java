/*
 * Reads and writes strings in the private preferences file "sp"; every getInstance call returns a
 * new wrapper over that same shared file.
 */
package com.prilavik.threee.newnet.netutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences（文件名"sp"）里存取字符串
 */
public class SpUtils {

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        sp.edit().putString(key, value).apply();
    }
}
