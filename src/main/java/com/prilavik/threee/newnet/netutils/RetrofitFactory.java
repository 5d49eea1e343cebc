/*
 * Creates Retrofit-backed HttpApi instances and runs their requests off the main thread.
 * changeBaseUrl and changeBaseUrlS build a plain instance, while changeBaseUrlJ adds a fixed
 * Cookie header to every request. Callers take the Observable from getHttpApi(), then pass it with
 * an observer to toSubscribe.
 */
package com.prilavik.threee.newnet.netutils;

import com.prilavik.threee.newnet.netapi.HttpApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 按基址生成HttpApi，并订阅请求。每次调用都用当时传入的基址新建，所以构建和订阅可以分别取一个实例。
 */
public class RetrofitFactory {

    /**
     * Shared by every instance, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final HttpApi httpApi;

    private RetrofitFactory(String baseUrl, OkHttpClient client) {
        // Retrofit rejects a base URL that doesn't end in a slash, so the constructor throws in
        // that case.
        httpApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    public static RetrofitFactory changeBaseUrl(String baseUrl) {
        return new RetrofitFactory(baseUrl, CLIENT);
    }

    public static RetrofitFactory changeBaseUrlS(String baseUrl) {
        return changeBaseUrl(baseUrl);
    }

    /**
     * cookie（TokenOverdue.getList的结果）作为请求头Cookie发送
     */
    public static RetrofitFactory changeBaseUrlJ(String baseUrl, final String cookie) {
        // header() replaces any Cookie header already on the request instead of adding a second
        // one.
        return new RetrofitFactory(baseUrl, CLIENT.newBuilder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Cookie", cookie).build())).build());
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> observer) {
        // Network work runs on the io scheduler and the observer's callbacks run on the main
        // thread, so those callbacks may touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
