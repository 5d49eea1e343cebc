/*
 * Supplies a search-details screen with product search results, quantity changes, additions and
 * the cart list, plus the app-wide token. Each set method forwards its arguments to MainServer or
 * LoginBefore with a listener wrapped in OnSuccessAndFaultSub, then parses the reply text in
 * onSuccess and calls one view method. The MainServer replies use an outer code/msg/result
 * envelope, where outer code "00001" lets result be read. The token reply instead goes through
 * UnifyBean and errcode. Transport faults from any method reach setShow with code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.SearchDetailsContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索详情
 *
 */

public class SearchDetailsPresenter implements SearchDetailsContract.presenter {

    /**
     * Sole target of all callbacks; apart from context, the presenter keeps no state between
     * requests.
     */
    private SearchDetailsContract.View view;
    private Context context;

    public SearchDetailsPresenter(Context context, SearchDetailsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setSearchDetail(String shopId, String orderId, String userId, String goodsId, String filter, String param) {
        MainServer.getSearchDetail(shopId, orderId, userId, goodsId, filter, param, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-搜索网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    // For outer code "00001" the result object is opened and its resultList field
                    // read as a list of SearchBean, e.g. result {resultList:[{...},{...}]} yields
                    // two items.
                    JSONObject arr = new JSONObject(result);
                    String code = arr.getString("code");
                    String msg = arr.getString("msg");
                    if (code.equals("00001")) {
                        String re = arr.getString("result");
                        JSONObject arr1 = new JSONObject(re);
                        // optString returns "" when resultList is absent, which the next check
                        // turns into an empty list rather than an exception.
                        String page2 = arr1.optString("resultList");
                        List<SearchBean> t;
                        if (!page2.equals("")) {
                            // A TypeToken supplies the generic List<SearchBean> type, which a
                            // plain class literal cannot express because of erasure.
                            t = new Gson().fromJson(page2, new TypeToken<List<SearchBean>>() {
                            }.getType());
                        } else {
                            // A fresh empty list keeps getSearchDetail from receiving null when
                            // resultList is missing.
                            t = new ArrayList<>();
                        }
                        view.getSearchDetail(t);
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }

    @Override
    public void setAllToken(String gascarrequ) {
        LoginBefore.getAllToken(gascarrequ, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    // Errcode 0 with null data is reported through setShow as code "0" with the
                    // server's errmsg.
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // The toJson and fromJson round trip converts data into AllTokenBean.
                        AllTokenBean allTokenBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), AllTokenBean.class);
                        view.getAllToken(allTokenBean);
                    } else {
                        view.setShow(unifyBean.getErrcode() + "", unifyBean.getErrmsg());
                    }
                } else {
                    view.setShow("1", "服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }

    @Override
    public void setRequireNub(String cookie, String gis, String deliveryDate, String stock, String result, String requqir, String json) {
        MainServer.getRetailNub(cookie, gis, deliveryDate, stock, result, requqir, json, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply text here is this listener's own result parameter, which shadows the
                // method's result argument; that argument is only forwarded to getRetailNub.
                Log.d("-商品修改网络数据---------", result);
                try {
                    // The outer envelope must carry code "00001" and the inner result object code
                    // "S00001" before data is passed on; either failing code goes to setShow with
                    // its matching msg.
                    JSONObject arr = new JSONObject(result);
                    String code = arr.getString("code");
                    String msg = arr.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = arr.getString("result");
                        JSONObject arr1 = new JSONObject(result1);
                        // Inner code and msg are both read with getString up front, so an inner
                        // reply lacking msg fails into the catch even on success.
                        String code1 = arr1.getString("code");
                        String msg1 = arr1.getString("msg");
                        // Data is read only after code1 shows success, so a failure code reaches
                        // setShow even when the inner reply has no data key.
                        if (code1.equals("S00001")) {
                            view.getRequireNub(arr1.getString("data"));
                        } else {
                            view.setShow(code1, msg1);
                        }
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Invalid JSON, or a missing code, msg or result key, ends here with code "1"
                    // and a generic server error.
                    view.setShow("1", "服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }

    @Override
    public void setRequireAdd(String shopId, String userId, String appId, String productId, String productNum, String place) {
        // Adds a product and applies the same two-layer code check as setRequireNub, handing the
        // inner data text to getRequireAdd.
        MainServer.getRetailAdd(shopId, userId, appId, productId, productNum, place, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品添加网络数据---------", result);
                try {
                    JSONObject arr = new JSONObject(result);
                    String code = arr.getString("code");
                    String msg = arr.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = arr.getString("result");
                        JSONObject arr1 = new JSONObject(result1);
                        String code1 = arr1.getString("code");
                        String msg1 = arr1.getString("msg");
                        // As in setRequireNub, data is read only after code1 shows success.
                        if (code1.equals("S00001")) {
                            view.getRequireAdd(arr1.getString("data"));
                        } else {
                            view.setShow(code1, msg1);
                        }
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }

    @Override
    public void setRetailList(String cookie) {
        // The cart reply is read more loosely: only the outer code is checked, msg is never read,
        // and result is treated as a JSON array of CartBean.
        MainServer.getRetailList(cookie, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-购物车网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    List<CartBean> t;
                    JSONObject arr = new JSONObject(result);
                    String code = arr.getString("code");
                    if (code.equals("00001")) {
                        String re = arr.getString("result");
                        // The literal text "[]" is matched to skip Gson, so an empty cart yields a
                        // new ArrayList; any other spelling of an empty array goes through Gson
                        // instead.
                        if (!re.equals("[]")) {
                            t = new Gson().fromJson(re, new TypeToken<List<CartBean>>() {
                            }.getType());
                        } else {
                            t = new ArrayList<>();
                        }
                    } else {
                        // A code other than "00001" also gives an empty list, so the view sees an
                        // empty cart instead of a setShow call.
                        t = new ArrayList<>();
                    }
                    view.getRetailList(t);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));
    }

}
