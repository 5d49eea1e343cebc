/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method is one POST request and returns
 * an RxJava Observable of the raw ResponseBody, so parsing is left to the caller. There are two
 * styles of request body. Methods marked FormUrlEncoded send each Field parameter as a form pair
 * named by its annotation value. Methods taking Body send a prepared RequestBody as it is. Paths
 * are relative, so the final address depends on the base URL the Retrofit instance was built with.
 */
package com.prilavik.threee.newnet.netapi;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds an implementation of this interface at runtime, and with an RxJava call adapter
 * the request is sent when the returned Observable is subscribed, not when the method is called.
 * Retrofit rejects a method that mixes FormUrlEncoded with Body, or that uses FormUrlEncoded with
 * no Field parameter. The order of annotations does not matter, so Cancel works with POST written
 * first. Wire names come from the annotations, not the Java parameter names: RetailPrete sends
 * purchaseIds, and RetailNub sends lowercase otnum and omnum where RetailAdd sends otNum and
 * omNum.
 */
public interface HttpApi {

    //=================================================================================================================

    //0全局访问令牌
    @POST("accessTokenService/getAccessToken")
    Observable<ResponseBody> AllToken(@Body RequestBody body);

    //1登陆接口
    @POST("login")
    Observable<ResponseBody> Login(@Body RequestBody map);

    //2小程序首页,店铺首页内容
    @FormUrlEncoded
    @POST("newIndexTemplate/queryWechatAppletIndexShowContent")
    Observable<ResponseBody> NewHomePageRequire(@Field("storeId") String storeId,
                                          @Field("companyId") String companyId,
                                          @Field("userId") String userId,
                                          @Field("w_storeId") String w_storeId,
                                          @Field("w_companyId") String w_companyId,
                                          @Field("w_companyName") String w_companyName,
                                          @Field("w_storeName") String w_storeName,
                                          @Field("w_loginType") String w_loginType,
                                          @Field("identity") String identity) ;

    //8商品seach
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> SearchDetail(@Field("commodityName") String commodityName,
                                          @Field("newProduct") String newProduct,
                                          @Field("categoryId") String categoryId,
                                          @Field("pageSize") String pageSize,
                                          @Field("offset") String offset);

    /**
     * Both values go into the form body under their annotation names. A null argument leaves its
     * pair out instead of sending an empty value, and the same holds for every Field parameter in
     * this interface.
     */
    @FormUrlEncoded
    @POST("template/getLogisticsMessage")
    Observable<ResponseBody> Logistics(@Field("logisticsNo") String logisticsNo,
                                       @Field("logisticsName") String logisticsName);

//===========================================================================================================================

    //1.推送
    @POST("messageService/queryPushMessage")
    Observable<ResponseBody> Direction(@Body RequestBody map);

    //2.推送删除
    @POST("messageService/deletePushMessage")
    Observable<ResponseBody> DeleteDirection(@Body RequestBody map);

    //3.供应商销售人员可见客户
    @POST("staffService/queryCustomerRelationshipStaff")
    Observable<ResponseBody> Info(@Body RequestBody map);

    //4.修改客户数量
    @POST("updateCustomerStoreNum")
    Observable<ResponseBody> StoreNub(@Body RequestBody map);

    //===================订单=========================================================================================================================

    //1，订单
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> AllOrder(@Field("queryType") String queryType,
                                      @Field("filterCondition") String filterCondition);

    //2，订单详情
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> OrderDetail(@Field("orderNo") String orderNo,
                                         @Field("queryType") String queryType);

    //3，取消订单加备注
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> OrderClean(@Field("orderId") String orderId,
                                        @Field("cancleReason") String cancleReason,
                                        @Field("queryType") String queryType);


    //4，remove
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> OrderRemove(@Field("orderIdList") String orderIdList,
                                         @Field("identify") String identify);
    //=========================================================================================================

    //1发送验证码
    @POST("getSmsCode")
    Observable<ResponseBody> Yzm(@Body RequestBody map);


    //2忘记密码
    @POST("updateLoginPassword")
    Observable<ResponseBody> ForgetPassword(@Body RequestBody map);

    //3登陆信息
    @POST("getSupplierInfoByLoginToken")
    Observable<ResponseBody> PeopleInfo(@Body RequestBody map);

    ///4退出登录
    @POST("loginOut")
    Observable<ResponseBody> Quit(@Body RequestBody map);
////=========================================================================================================
    //1 address获取地址列表
    @POST("addressService/getUserAddress")
    Observable<ResponseBody> Address(@Body RequestBody map);


    //2    Result 任务

    @POST("taskService/queryCustomerTask")
    Observable<ResponseBody> Result(@Body RequestBody map);

    /**
     * Takes no arguments and has no FormUrlEncoded marker, so Retrofit sends the POST with an
     * empty body. Adding a Field parameter here would also need FormUrlEncoded.
     */
    @POST(" ")
    Observable<ResponseBody> Classify();

    /**
     * Differs from Classz below only in the case of its last letter; Java treats the two as
     * separate methods. This one posts brandId as a form field.
     */
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> ClassZ(@Field("brandId") String brandId);

    /**
     * Like Classify, this takes no parameters and posts with an empty body.
     */
    @POST(" ")
    Observable<ResponseBody> Classz();


    //4首页Banner
    @POST("bannerService/getBannerImage")
    Observable<ResponseBody>Banner(@Body RequestBody map);

    //5搜索排行
    @POST("hotSearchService/queryHotSearchKeyWord")
    Observable<ResponseBody> HotSearch(@Body RequestBody map);


    //===============================================================================================
    //0登录
    @FormUrlEncoded
    @POST("user/login.json")
    Observable<ResponseBody> getLogin(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("client_type") String client_type);

    //1商品列表
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> HelpShop(@Field("brandId") String brandId);

    //2品牌
    @POST(" ")
    Observable<ResponseBody> PingZ(@Body RequestBody map);

    //3推荐
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> TuiJRequire(@Field("brandId") String brandId);

    //4完成注销

    @POST("wholesaleRegister/destroyTower/3Elan")
    @FormUrlEncoded
    Observable<ResponseBody> Cancel(@Field("loginToken") String loginToken,
                                    @Field("userId") String userId,
                                    @Field("loginType") String loginType,
                                    @Field("supplierCompanyId") String supplierCompanyId,
                                    @Field("loginPassword") String loginPassword);



    //5进货单添加

    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> RetailAdd(@Field("commodityId") String commodityId,
                                       @Field("supplierId") String supplierId,
                                       @Field("otNum") String otNum,
                                       @Field("omNum") String omNum,
                                       @Field("skuId") String skuId);

    //5进货单删除

    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> RetailDel(@Field("purchaeIdList") String purchaeIdList);

    //5进货单数量修改

    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> RetailNub(@Field("commodityId") String commodityId,
                                       @Field("otnum") String otnum,
                                       @Field("omnum") String omnum,
                                       @Field("omOperator") String omOperator,
                                       @Field("otOperator") String otOperator,
                                       @Field("skuId") String skuId,
                                       @Field("storeId") String storeId);


    //5进货单

    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> RetailPrete(@Field("purchaseIds") String purchaeIdList);

    //5进货单列表

    @POST(" ")
    Observable<ResponseBody> RetailList();


    //5进货单下单

    @POST(" ")
    Observable<ResponseBody> RetailOrder(@Body RequestBody map);


    //5进货单详情

    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> RetailDetail(@Field("commodityId") String commodityId);


    //6开票
    @FormUrlEncoded
    @POST(" ")
    Observable<ResponseBody> KaiP(@Field("invoiceBaseInfo") String invoiceBaseInfo,
                                  @Field("invoiceRelOrderId") String invoiceRelOrderId);

    //7市场分类
    @POST("materialService/queryMaterialFrist")
    Observable<ResponseBody> Sc(@Body RequestBody map);

    //7市场分类细节
    @POST("materialService/queryMaterialTwo")
    Observable<ResponseBody> ScChild(@Body RequestBody map);

    //8发票信息
    @POST("invoiceService/querySupplerInvoiceInfo")
    Observable<ResponseBody> FaP(@Body RequestBody map);

    //图文内容
    @FormUrlEncoded
    @POST("newIndexTemplate/queryImageTextContent")
    Observable<ResponseBody> geTextContent(@Field("id") String id,
                                           @Field("companyId") String companyId);
}
