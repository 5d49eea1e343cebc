// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.alibaba.sdk.android.push;

/** Answer of a push-cloud call. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
