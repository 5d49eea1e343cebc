/*
 * Retrofit interface that fetches whatever URL each call passes and streams the body instead of
 * buffering it.
 */
package com.prilavik.threee.utils.downApkUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口实现下载
 */
public interface DownloadService {
    @Streaming //避免把整个响应体读入内存
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
