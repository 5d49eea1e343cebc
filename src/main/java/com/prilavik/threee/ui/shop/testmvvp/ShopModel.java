/*
 * Implements the shop cart presenter by sending each request through MainServer or LoginBefore,
 * then turning the raw response string into a call on the View passed in. Each call wraps an
 * OnSuccessAndFaultListener in an OnSuccessAndFaultSub, so results come back later through
 * onSuccess or onFault. Responses come in two shapes. Some are read as a JSON object whose string
 * "code" must be "00001" and whose "result" holds the payload, sometimes nested with its own
 * "S00001" code. Others are mapped to UnifyBean, where errcode 0 with non-null data means success.
 * The class keeps no state; each callback only uses the view captured from its own call.
 */
package com.prilavik.threee.ui.shop.testmvvp;

import android.util.Log;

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

public class ShopModel implements ShopInteface.presenter {
    /**
     * Success needs outer code "00001". The "result" string is then either a JSON object carrying
     * an error msg or a JSON array of RetailPreteBean entries.
     */
    @Override
    public void setRequireQuire(ShopInteface.View view, String userid, String token) {

        MainServer.getRetailPrete(userid, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品预生成网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when a key is missing, and the catch below
                    // reports that as code "1".
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        // nextValue reads only the first JSON value to pick the branch. For
                        // example, result {"msg":"x"} calls setShow("00001", "x"), while result
                        // [{...}] is parsed as a list.
                        Object nextValue = new JSONTokener(result1).nextValue();
                        if (nextValue instanceof JSONObject) {
                            JSONObject jsonObject1 = new JSONObject(result1);
                            // optString yields an empty string when msg is absent, so the error
                            // branch still calls setShow. The code passed is the outer "00001",
                            // not an error code.
                            String errmsg = jsonObject1.optString("msg");
                            view.setShow(code, errmsg);
                        } else {
                            // The anonymous TypeToken keeps the List<RetailPreteBean> element
                            // type, which would otherwise be erased, so Gson builds beans rather
                            // than maps.
                            Gson gson = new Gson();
                            List<RetailPreteBean> data = gson.fromJson(result1, new TypeToken<List<RetailPreteBean>>() {
                            }.getType());
                            view.getRequireQuire(data);
                        }
                    } else {
                        view.setShow(code, msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // "1" is the local code this class uses for every parse or transport failure.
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

    /**
     * Checks two levels: the outer code must be "00001", then "result" must be a JSON object whose
     * own code is "S00001" before its "data" string goes to getRequireDel.
     */
    @Override
    public void setRequireDel(ShopInteface.View view, String userid, String FROMORDERQUANTITYID) {
        MainServer.getRetailDel(userid, FROMORDERQUANTITYID, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品删除网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        // If result is not a JSON object, this throws JSONException and the user
                        // sees the generic "1" error.
                        JSONObject jsonObject1 = new JSONObject(result1);
                        String code1 = jsonObject1.getString("code");
                        String msg1 = jsonObject1.getString("msg");
                        if (code1.equals("S00001")) {
                            String data = jsonObject1.getString("data");
                            view.getRequireDel(data);
                        } else {
                            // An inner failure reports the inner code and msg, so the view can get
                            // codes from either level.
                            view.setShow(code1, msg1);
                        }
                    } else {
                        view.setShow(code, msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * Uses the UnifyBean response shape. The payload becomes an AllTokenBean only when errcode is
     * 0 and data is present.
     */
    @Override
    public void setAllToken(ShopInteface.View view, String token) {
        LoginBefore.getAllToken(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // the response carries access tokens, so its body is not logged
                Log.d("获取访问所有接口网络数据---------", "response received");
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                // A null bean from GsonUtils is treated like a malformed response and reported
                // with code "1".
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // The data value is written back to JSON and read again as AllTokenBean,
                        // which turns it into that bean whatever type UnifyBean holds it as.
                        String data = GsonUtils.toJson(unifyBean.getData());
                        AllTokenBean allTokenBean = GsonUtils.fromJson(data, AllTokenBean.class);
                        view.getAllToken(allTokenBean);
                    } else {
                        // The int errcode is turned into a string here, for example 401 becomes
                        // "401". Errcode 0 with null data also lands here.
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

    /**
     * All eight arguments go to MainServer unchanged. The response is checked with the same
     * two-level "00001" then "S00001" rule as setRequireDel.
     */
    @Override
    public void setRequireNub(ShopInteface.View view, String userid, String id, String nub, String oldnub, String newnub, String FROMORDERQUANTITYID, String token) {
        MainServer.getRetailNub(userid, id, nub, oldnub, newnub, FROMORDERQUANTITYID, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品修改网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        JSONObject jsonObject1 = new JSONObject(result1);
                        String code1 = jsonObject1.getString("code");
                        String msg1 = jsonObject1.getString("msg");
                        if (code1.equals("S00001")) {
                            String data = jsonObject1.getString("data");
                            view.getRequireNub(data);
                        } else {
                            view.setShow(code1, msg1);
                        }
                    } else {
                        view.setShow(code, msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * Unlike the other requests, a non-"00001" code does not call setShow. The view gets an empty
     * list, so it always receives a non-null list unless parsing throws.
     */
    @Override
    public void setRetailList(ShopInteface.View view, String token) {
        MainServer.getRetailList(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-购物车网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    List<CartBean> data = null;
                    String code = jsonObject.getString("code");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        // A literal "[]" skips Gson and gives an empty ArrayList. Any other array
                        // text, even one that is empty but has spaces, goes through Gson.
                        if (!result1.equals("[]")) {
                            Gson gson = new Gson();
                            data = gson.fromJson(result1, new TypeToken<List<CartBean>>() {
                            }.getType());
                        } else {
                            data = new ArrayList<>();
                        }
                    } else {
                        data = new ArrayList<>();
                    }
                    view.getRetailList(data);

                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * Same UnifyBean handling as setAllToken, producing an AddressBean, except that the full
     * response body is logged here.
     */
    @Override
    public void setAddress(ShopInteface.View view, String token) {
        MainServer.getAddress(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取地址网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        String data = GsonUtils.toJson(unifyBean.getData());
                        AddressBean addressBean = GsonUtils.fromJson(data, AddressBean.class);
                        view.getAddress(addressBean);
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
}
