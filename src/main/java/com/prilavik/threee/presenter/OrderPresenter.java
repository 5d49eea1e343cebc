/*
 * Connects an order screen's view to two requests: fetching the app-wide token and confirming a
 * retail order. Each set method starts a call on LoginBefore or MainServer and wraps an anonymous
 * OnSuccessAndFaultListener in OnSuccessAndFaultSub. The listener's onSuccess parses the reply
 * text and calls back into the view, and onFault hands the error text to setShow with code "1". In
 * both methods every branch, including a JSON parse error, ends in exactly one view call.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.OrderContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter implements OrderContract.presenter {

    private OrderContract.View view;
    private Context context;

    public OrderPresenter(Context context, OrderContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAllToken(String gascarrequ) {
        LoginBefore.getAllToken(gascarrequ, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // Serializing data back to JSON and reading it as AllTokenBean converts
                        // the value, in whatever form UnifyBean holds it, into AllTokenBean's
                        // fields.
                        AllTokenBean allTokenBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), AllTokenBean.class);
                        view.getAllToken(allTokenBean);
                    } else {
                        // The int errcode becomes a string by concatenation, so errcode 5 reaches
                        // setShow as "5".
                        view.setShow(unifyBean.getErrcode() + "", unifyBean.getErrmsg());
                    }
                } else {
                    // A null result from GsonUtils.fromJson is reported with code "1" and a
                    // generic server error text, the same code onFault uses.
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
    public void setOrder(String cookie, String gis, String deliveryDate) {
        MainServer.getRetailOrder(cookie, gis, deliveryDate, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-确认订单网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    // The reply nests two status layers: outer code "00001" means the call went
                    // through, then result is parsed as a second object whose own code decides the
                    // outcome, e.g. {code:"00001", result:{code:"S00001", data:...}} sends data to
                    // getOrder.
                    JSONObject arr = new JSONObject(result);
                    String code = arr.getString("code");
                    // msg is read with getString before the branch, so a reply lacking msg lands
                    // in the catch even when code is "00001".
                    String msg = arr.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = arr.getString("result");
                        JSONObject arr1 = new JSONObject(result1);
                        String code1 = arr1.getString("code");
                        String msg1 = arr1.getString("msg");
                        if (code1.equals("S00001")) {
                            String body = arr1.getString("data");
                            view.getOrder(body);
                        }else if (code1.equals("S00015")) {
                            // Inner code S00015 sends the literal "1" in place of a body, so
                            // getOrder must tell that marker apart from real order data.
                            view.getOrder("1");//body = "1"
                        } else {
                            view.setShow(code1, msg1);
                        }
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    // Reached on invalid JSON or a missing key read with getString; the view then
                    // gets setShow with a generic server error.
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
}
