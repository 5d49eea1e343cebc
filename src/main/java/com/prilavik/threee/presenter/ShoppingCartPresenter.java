/*
 * Drives the shopping-cart screen: it loads the cart list, creates a pre-order for selected goods,
 * deletes goods, sends an update for a cart line, and fetches the token and the address. Each
 * method wraps an anonymous listener in OnSuccessAndFaultSub, passes it to a static MainServer or
 * LoginBefore call, and reports the reply to the stored view. Cart requests parse the body with
 * org.json. There the outer code "00001" marks success, and delete and update also need a nested
 * result whose code is "S00001". Token and address replies use UnifyBean with errcode 0 instead.
 * Error codes reach view.setShow as strings, with "1" for transport failures.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.ShoppingCartContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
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
import org.json.JSONTokener;

/**
 * 购物车
 */
public class ShoppingCartPresenter implements ShoppingCartContract.presenter {

    private Context context;
    /**
     * Receives every result and error message; it is assigned only in the constructor.
     */
    private ShoppingCartContract.View view;

    public ShoppingCartPresenter(Context context, ShoppingCartContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setRequireQuire(String token, String goodsIds) {

        MainServer.getRetailPrete(token, goodsIds,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Only this request's log passes the body through
                        // TokenOverdue.filterChinese; the other requests log the raw body.
                        Log.d("-商品预生成网络数据---------", TokenOverdue.filterChinese(result));

                        try {
                            JSONObject object = new JSONObject(result);
                            // getString throws JSONException when code or msg is absent, which
                            // sends control straight to the catch block.
                            String code = object.getString("code");
                            String msg = object.getString("msg");

                            if (code.equals("00001")) {
                                // Result is read as a string and parsed again below, because it
                                // may hold either a JSON object or a JSON array.
                                String res = object.getString("result");
                                JSONTokener jsonParser = new JSONTokener(res);
                                // nextValue reads just the first value to learn its type without
                                // committing to JSONObject or JSONArray: for {"msg":"x"} it
                                // returns a JSONObject, and for [{...}] a JSONArray.
                                Object json = jsonParser.nextValue();//代表不确定的类型

                                // An object here is treated as a message, not data: its msg is
                                // shown with the outer code "00001", and optString gives an empty
                                // string instead of throwing when msg is missing.
                                if (json instanceof JSONObject) {
                                    //res不是一个json数组
                                    JSONObject new_object = new JSONObject(res);
                                    String msgs = new_object.optString("msg");
                                    view.setShow(code, msgs);
                                } else {
                                    //res是json数组
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<RetailPreteBean> type at runtime, so Gson builds
                                    // RetailPreteBean elements.
                                    List<RetailPreteBean> bean = gson.fromJson(res, new TypeToken<List<RetailPreteBean>>() {

                                    }.getType());
                                    view.getRequireQuire(bean);
                                }
                            } else {
                                view.setShow(code, msg);
                            }
                        } catch (JSONException e) {
                            // A JSONException from either the outer body or the nested result is
                            // only printed, and no view method is called for that reply.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        // Transport failures use the string code "1" because this contract's
                        // setShow takes a String code.
                        view.setShow("1", errorMsg);
                    }
                }));
    }

    @Override
    public void setRequireDel(String token, String user_id) {

        MainServer.getRetailDel(token, user_id,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-商品删除网络数据---------", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            String msg = object.getString("msg");

                            // Deletion succeeds only when both levels agree: outer "00001" and
                            // nested "S00001". For example, outer "00001" with nested "E0001"
                            // shows the nested code and msg, while any other outer code shows the
                            // outer pair.
                            if (code.equals("00001")) {
                                String res = object.getString("result");
                                JSONObject object1 = new JSONObject(res);
                                String code1 = object1.getString("code");
                                String msg1 = object1.getString("msg");
                                if (code1.equals("S00001")) {
                                    // Only the nested data field is passed on, as a raw string.
                                    String data = object1.getString("data");
                                    view.getRequireDel(data);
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
    public void setAllToken(String token) {

        LoginBefore.getAllToken(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取访问所有接口网络数据---------", result);

                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                // Data is turned into the typed AllTokenBean by a round trip
                                // through JSON text.
                                AllTokenBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);
                                view.getAllToken(bean1);

                            } else {
                                // The integer errcode becomes a string by concatenation, e.g. 401
                                // becomes "401". Errcode 0 with null data also lands here, as "0".
                                view.setShow(bean.getErrcode() + "", bean.getErrmsg());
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
    public void setRequireNub(String token, String user_id, String goods_id, String return_line_id,
                              String qty, String return_reason, String return_type) {

        // All seven arguments are passed through unchanged, and the reply is checked with the same
        // two-level code rule as in setRequireDel.
        MainServer.getRetailNub(token, user_id, goods_id, return_line_id, qty, return_reason, return_type,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-商品修改网络数据---------", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            String msg = object.getString("msg");

                            if (code.equals("00001")) {
                                String res = object.getString("result");
                                JSONObject object1 = new JSONObject(res);
                                String code1 = object1.getString("code");
                                String msg1 = object1.getString("msg");
                                if (code1.equals("S00001")) {
                                    String data = object1.getString("data");
                                    view.getRequireNub(data);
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
    public void setRetailList(String token) {

        MainServer.getRetailList(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-购物车网络数据---------", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            // List is assigned on every branch before the single getRetailList
                            // call below.
                            List<CartBean> list;
                            if (code.equals("00001")) {
                                String res = object.getString("result");

                                // Only the exact text "[]" skips Gson and yields a new empty
                                // ArrayList; any other text, including an empty array written with
                                // spaces, goes through Gson.
                                if (!res.equals("[]")) {
                                    Gson gson = new Gson();
                                    list = gson.fromJson(res, new TypeToken<List<CartBean>>() {

                                    }.getType());
                                } else {
                                    list = new ArrayList<>();
                                }
                            } else {
                                // A code other than "00001" is not reported through setShow: the
                                // view simply receives an empty list. Msg is never read here, so
                                // its absence does not throw.
                                list = new ArrayList<>();
                            }
                            view.getRetailList(list);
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
    public void setAddress(String token) {

        MainServer.getAddress(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取地址网络数据---------", result);

                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            // Applies the same UnifyBean rule as setAllToken: errcode 0 with
                            // non-null data, then a JSON round trip into AddressBean.
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                AddressBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AddressBean.class);
                                view.getAddress(bean1);
                            } else {
                                // Server errors reach the view as the errcode string with errmsg;
                                // a null parse result gives "1" with a fixed message.
                                view.setShow(bean.getErrcode() + "", bean.getErrmsg());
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

}
