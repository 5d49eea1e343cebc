/*
 * Lazily creates one static IWXAPI when the first broadcast reaches this receiver, registers the
 * app with it, and shares that instance through getWxApi.
 */
package com.prilavik.threee.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    private static IWXAPI api;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == api) {
            api = WXAPIFactory.createWXAPI(context, null);
            // 将该app注册到微信
            api.registerApp("WX_APP_ID");
        }
    }

    /**
     * Returns null until onReceive has run in this process.
     */
    public static IWXAPI getWxApi() {
        return api;
    }
}
