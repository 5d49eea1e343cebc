// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

/** Holds the one push service of the process. */
public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        if (service == null) {
            service = new CloudPushService();
        }
    }

    /** The service made by {@link #init}; null before it. */
    public static CloudPushService getCloudPushService() {
        return service;
    }
}
