package com.prilavik.threee.utils.downApkUtils;

/**
 * Download progress: bytes written so far and the total (-1 when unknown).
 */
public interface HttpCallBack {
    void onLoading(long current, long total);
}
