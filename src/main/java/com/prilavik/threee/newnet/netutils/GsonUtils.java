/*
 * JSON helpers that share one Gson instance.
 */
package com.prilavik.threee.newnet.netutils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtils {

    /**
     * Gson is thread-safe, so one shared instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    /**
     * 解析失败返回null（调用处都判断null）
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
