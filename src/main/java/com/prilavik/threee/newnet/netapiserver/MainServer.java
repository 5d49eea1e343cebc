package com.prilavik.threee.newnet.netapiserver;

import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netapi.URLConstant;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 这个类主要使是主要页面的有关接口
 */

public class MainServer {
    /**
     * This content type is shared by the JSON bodies built below. String bodies from callers are
     * sent as given.
     */
    private static final MediaType UTF_8 = MediaType.parse("application/json;charset=UTF-8");


    /**
     * 退出登录
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getQuit(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        // Quit uses HOME_PAGEAS like the login calls, while most JSON calls in this class use
        // HOME_PAGEA. Keep the base identical on both lines, because the request is built on the
        // first factory and subscribed through the second.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().Quit(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取地址
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getAddress(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        // getBanner through getInfo follow this same pattern on HOME_PAGEA. The one exception is
        // getStoreNub.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().Address(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取banner
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getBanner(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().Banner(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取结果页的数据
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getResult(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().Result(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取方向
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getDirection(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().Direction(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 禁用方向
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getDeleteDirection(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().DeleteDirection(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 热卖，广告图
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getFaP(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().FaP(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 热搜
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getHotSearch(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().HotSearch(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 店铺数目，交易额
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getStoreNub(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        // This is the only call in the group that goes to HOME_PAGEAS instead of HOME_PAGEA.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).getHttpApi().StoreNub(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAS).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取信息
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getInfo(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);

        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).getHttpApi().Info(body);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * getLogistics 物流信息
     *
     * @param type
     * @param postid
     * @param disposableObserver
     */
    public static void getLogistics(String type, String postid, DisposableObserver<ResponseBody> disposableObserver) {

        // Logistics takes type and postid as separate arguments and uses its own base,
        // HOME_PAGEAZ.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAZ).getHttpApi().Logistics(type, postid);
        RetrofitFactory.changeBaseUrlS(URLConstant.HOME_PAGEAZ).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取各种文案
     *
     * @param type               文案类型
     * @param disposableObserver
     */
    public static void geTextContent(String type, String account, DisposableObserver<ResponseBody> disposableObserver) {

        // This base is URLConstant.HOME_SERVICE, which getNewHomePageRequire uses as well.
        Observable<ResponseBody> observable = RetrofitFactory
                .changeBaseUrl(URLConstant.HOME_SERVICE).getHttpApi().geTextContent(type, account);
        RetrofitFactory.changeBaseUrl(URLConstant.HOME_SERVICE).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取收藏图片视频
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getSuImg(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);
        // getSuImg and getSuChildImg reach HOME_PAGEA through changeBaseUrl, while getAddress and
        // its neighbours use changeBaseUrlS. Switching one to the other changes which factory
        // method builds the service.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrl(URLConstant.HOME_PAGEA).getHttpApi().Sc(body);
        RetrofitFactory.changeBaseUrl(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取商品收藏
     *
     * @param postBodyString
     * @param disposableObserver
     */
    public static void getSuChildImg(String postBodyString, DisposableObserver<ResponseBody> disposableObserver) {
        //postBodyString是一个json
        RequestBody body = RequestBody.create(UTF_8, postBodyString);
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrl(URLConstant.HOME_PAGEA).getHttpApi().ScChild(body);
        RetrofitFactory.changeBaseUrl(URLConstant.HOME_PAGEA).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取精品推荐的token 型号
     */
    public static void getTuiJRequire(String token, String type, DisposableObserver<ResponseBody> disposableObserver) {
        // From here on the token goes to changeBaseUrlJ instead of into the API call. Both lines
        // must get the same token, or the request is built on one factory and subscribed through
        // another.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).getHttpApi().TuiJRequire(type);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 帮助店铺的系列参数
     *
     * @param token
     * @param type               类型
     * @param disposableObserver
     */
    public static void setHelpShop(String token, String type, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).getHttpApi().HelpShop(type);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取导购店铺总数量和交易额
     */
    public static void getRetailNub(String link, String role, String way, String jus, String score, String storeId, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).getHttpApi().RetailNub(link, role, way, jus, score, storeId, MyApplication.STOREID);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 添加导购进度
     */
    public static void getRetailAdd(String flag, String proInf, String resolve, String role, String way, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // The five strings are passed to RetailAdd in this order, so they must match its
        // parameters position by position.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailAdd(flag, proInf, resolve, role, way);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 删除导购信息
     */
    public static void getRetailDel(String id, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailDel(id);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取导购列表
     */
    public static void getRetailList(String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailList();
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取导购进度列表
     */
    public static void getRetailPrete(String id, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailPrete(id);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 提交导购订单
     */
    public static void getRetailOrder(String orderInfo, String purchaseIds, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // The body is a JSON object with exactly two keys, for example
        // {"orderInfo":"a","purchaseIds":"b"}. HashMap keeps no fixed order, so key order in the
        // text is not fixed either.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderInfo", orderInfo);
        map.put("purchaseIds", purchaseIds);
        String item = GsonUtils.toJson(map);
        // This is the only method here that builds its own body from separate strings instead of
        // taking JSON text from the caller.
        RequestBody body = RequestBody.create(UTF_8, item);
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailOrder(body);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 大大搜索首页获取数据
     */
    public static void getSearchDetail(String simpleDes, String industryCertification, String purchase_is_rebate,
                                       String purchase_rebate, String searchName, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // The five search values are forwarded in parameter order. A swap between these same-typed
        // strings would still compile.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().SearchDetail(simpleDes, industryCertification, purchase_is_rebate, purchase_rebate, searchName);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 大大搜索首页详情
     */
    public static void getRetailDetail(String adText, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().RetailDetail(adText);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 支付前订单获取数据
     */
    public static void getOrder(String totalPriceKey, String radomKey, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // totalPriceKey and radomKey are passed as strings, so any number formatting is left to
        // the caller.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().AllOrder(totalPriceKey, radomKey);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 订单提交
     */
    public static void getOrderClean(String alipay, String orderInfo, String radomKey, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // radomKey is forwarded next to alipay and orderInfo in the same position order that
        // OrderClean declares.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().OrderClean(alipay, orderInfo, radomKey);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 人员或订单信息
     */

    public static void getOrderDetail(String userid, String orderType, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().OrderDetail(userid, orderType);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * The caller builds this body, so its content type is whatever the caller chose, not UTF_8
     * above.
     */
    public static void getPingZ(RequestBody body, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().PingZ(body);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * room and title go as separate arguments, and the token is set on the factory like the other
     * HOME_OTHER_BASE calls.
     */
    public static void getKaiP(String room, String title, String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().KaiP(room, title);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * No token reaches the factory here. token is one of nine strings handed to
     * NewHomePageRequire, and all of them share one type. Their order must match that method's
     * parameters exactly, because a mismatch still compiles.
     */
    public static void getNewHomePageRequire(String password,String cookie,String biz,String ua,String md5,String token,String role,String secret,String uid,DisposableObserver<ResponseBody> disposableObserver ){
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrl(URLConstant.HOME_SERVICE).
                getHttpApi().NewHomePageRequire(password, cookie, biz, ua, md5, token, role, secret, uid);
        RetrofitFactory.changeBaseUrl(URLConstant.HOME_SERVICE).
                toSubscribe(observable, disposableObserver);

    }

    /**
     * 获取几级分类
     */

    public static void getClass(String token, DisposableObserver<ResponseBody> disposableObserver) {
        // getClass, getClassify and getClassZ differ only in which API method they call.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().Classz();
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取分类接口
     */

    public static void getClassify(String token, DisposableObserver<ResponseBody> disposableObserver) {
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().Classify();
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取分类接口
     */

    public static void getClassZ(String token, String disposable, DisposableObserver<ResponseBody> disposableObserver) {
        // The string named disposable is a request value sent to ClassZ and is not related to
        // disposableObserver.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().ClassZ(disposable);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }

    /**
     * 删除订单
     */
    public static void getOrderRemove(String userid, String orderId, String token, DisposableObserver<ResponseBody> disposableObserver) {
        // userid and orderId are passed in this order, the same order getOrderDetail uses for
        // userid.
        Observable<ResponseBody> observable = RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                getHttpApi().OrderRemove(userid, orderId);
        RetrofitFactory.changeBaseUrlJ(URLConstant.HOME_OTHER_BASE, token).
                toSubscribe(observable, disposableObserver);
    }
}
