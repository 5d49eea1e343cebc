/*
 * Drives a goods detail screen through a GoodsInfoContract.View with five requests: the token,
 * getRetailDetail, getRetailList for gongHuoNo, getRetailAdd and getRetailNub. The token request
 * reads the UnifyBean envelope, while the other four parse the raw body with org.json and compare
 * its "code" string to "00001". The add and change calls unwrap a second layer: the "result" text
 * is itself JSON, whose own "code" must equal "S00001" before its "data" string reaches the view.
 * A failure at either layer goes to setShow with that layer's code and msg, and transport faults
 * use code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.GoodsInfoContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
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

public class GoodsInfoPresenter implements GoodsInfoContract.presenter {

    private Context context;
    private GoodsInfoContract.View view;

    public GoodsInfoPresenter(Context context, GoodsInfoContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Same token flow as the sibling presenters. Errcode 0 with data goes to getAllToken; any
     * other errcode goes to setShow with the errcode as text and errmsg.
     */
    @Override
    public void setAllToken(String publicnumber) {
        LoginBefore.getAllToken(publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("获取访问所有接口网络数据---------", t);
                AllTokenBean allTokenBean = null;
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        allTokenBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), AllTokenBean.class);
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
    public void setDetailInfo(String productId, String publicnumber) {
        MainServer.getRetailDetail(productId, publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("获取商品详情接口网络数据---------", t);
                // Only code "00001" reaches getDetailInfo. Any other code goes to setShow with
                // the server code and msg. "msg" is read before the check, so a body without it
                // ends in the catch with no callback.
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    String msg = obj.getString("msg");
                    if (code.equals("00001")) {
                        String result = obj.getString("result");
                        // Parses the result as a single TuiJBean, the same type setHelpShop in
                        // ClassifySearchPresenter reads as list items.
                        TuiJBean btBean = GsonUtils.fromJson(result, TuiJBean.class);
                        view.getDetailInfo(btBean);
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

    /**
     * A code other than "00001" is not passed to setShow; the view just gets an empty list. "[]"
     * is matched as exact text, so an empty array written with spaces goes through Gson instead.
     */
    @Override
    public void setRetailList(String gongHuoNo) {
        MainServer.getRetailList(gongHuoNo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                // Only the log line uses the TokenOverdue.filterChinese output; parsing below uses
                // t as received.
                Log.d("-购物车网络数据---------", TokenOverdue.filterChinese(t));
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    String msg = obj.getString("msg");
                    List<CartBean> cartBeanList;
                    if (code.equals("00001")) {
                        String result = obj.getString("result");
                        if (!result.equals("[]")) {
                            Gson gson = new Gson();
                            cartBeanList = gson.fromJson(result, new TypeToken<List<CartBean>>() {
                            }.getType());
                        } else {
                            cartBeanList = new ArrayList<>();
                        }
                    } else {
                        cartBeanList = new ArrayList<>();
                    }
                    view.getRetailList(cartBeanList);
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
    public void setRequireAdd(String productId, String productName, String barCode, String imgUrl, String dNum, String publicnumber) {

        // Example: the outer body
        // {"code":"00001","msg":"ok","result":"{\"code\":\"S00001\",\"msg\":\"ok\",\"data\":\"12\"}"}
        // ends in getRequireAdd("12"). If the inner code were "E1", the call would be
        // setShow("E1", inner msg).
        MainServer.getRetailAdd(productId, productName, barCode, imgUrl, dNum, publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("-商品添加网络数据---------", t);
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    String msg = obj.getString("msg");
                    if (code.equals("00001")) {
                        String result = obj.getString("result");
                        // getString gives the text of a nested object too, so "result" may arrive
                        // either as an object or as a string holding JSON.
                        JSONObject objs = new JSONObject(result);
                        String code1 = objs.getString("code");
                        String msg1 = objs.getString("msg");

                        // Inner success is "S00001", a different string from the outer "00001".
                        // Swapping the two would send every reply to setShow.
                        if (code1.equals("S00001")) {
                            String data = objs.getString("data");
                            view.getRequireAdd(data);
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

    /**
     * Same two-layer handling as setRequireAdd, ending in getRequireNub(data). The seven arguments
     * are forwarded to MainServer.getRetailNub in the order received.
     */
    @Override
    public void setRequireNub(String gongHuoNo, String productId, String groupNo, String shopCartId, String barCode, String qty, String publicnumber) {
        MainServer.getRetailNub(gongHuoNo, productId, groupNo, shopCartId, barCode, qty, publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("-商品修改网络数据---------", t);
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    String msg = obj.getString("msg");
                    if (code.equals("00001")) {
                        String result = obj.getString("result");
                        JSONObject objs = new JSONObject(result);
                        String code1 = objs.getString("code");
                        String msg1 = objs.getString("msg");
                        if (code1.equals("S00001")) {
                            String data = objs.getString("data");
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
}
