package com.prilavik.threee.newnet.netapiserver;

import com.prilavik.threee.newnet.netapi.URLConstant;
import com.prilavik.threee.newnet.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 这个类主要是登录前需要调用的接口
 */

public class LoginBefore {

    /**
     * Every JSON body in this class is sent with this content type. Callers pass JSON text that is
     * already serialized, and it is sent as given.
     */
    private static final MediaType UTF_8 = MediaType.parse("application/json;charset=UTF-8");

    public static void getAllToken(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);
        // Unlike the other methods here, this one uses changeBaseUrl with HOME_PAGEA. It keeps the
        // single factory it gets back for both building and subscribing.
        RetrofitFactory retrofitFactory = RetrofitFactory.changeBaseUrl(URLConstant.HOME_PAGEA);
        retrofitFactory.toSubscribe(retrofitFactory.getHttpApi().AllToken(body), disposableObserver);
    }


    /**
     * 获取验证码
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getLoginYzm(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        // Keep the base URL the same on this line and the next. The request is built on the first
        // factory, and the second one passes it to toSubscribe.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().Yzm(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取登录token
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getLoginToken(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().Login(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 登录获取用户信息
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getPeopleInfo(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().PeopleInfo(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 忘记密码
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getForgetPassword(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().ForgetPassword(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }
    /**
     * 注销
     * @param disposableObserver
     */

    public static void getCancel(String no, String yes, String phone, String vcode, String storeId, DisposableObserver<ResponseBody> disposableObserver) {
        // The fields go as separate arguments instead of a JSON body. This call also uses
        // HOME_HTTPS instead of the base the other login calls use.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrl(URLConstant.HOME_HTTPS).getHttpApi().Cancel(no, yes, phone, vcode, storeId);
        RetrofitFactory.changeBaseUrl(URLConstant.HOME_HTTPS).
                toSubscribe(observable, disposableObserver);
    }
}
