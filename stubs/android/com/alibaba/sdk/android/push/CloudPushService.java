// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here:
// a plain stand-in for the push cloud with only the members the app calls (README, "Stand-ins").
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.Set;

/** The device's registration with the push cloud and the aliases bound to it. */
public class CloudPushService {
    private String deviceId;
    private final Set<String> aliases = new LinkedHashSet<>();

    /** Registers this device; answers its device id. */
    public void register(Context context, CommonCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = context.getPackageName() + ":" + (androidId == null ? "device" : androidId);
        callback.onSuccess(deviceId);
    }

    public void addAlias(String alias, CommonCallback callback) {
        if (deviceId == null) {
            callback.onFailed("NOT_REGISTERED", "register the device before adding an alias");
            return;
        }
        aliases.add(alias);
        callback.onSuccess(alias);
    }

    public void removeAlias(String alias, CommonCallback callback) {
        aliases.remove(alias);
        callback.onSuccess(alias);
    }
}
