/*
 * Runs three network requests for the invoice screen: an address lookup, an exchange of a personal
 * token for an access token, and an invoicing request. Each method hands the server class an
 * OnSuccessAndFaultSub that wraps an anonymous listener. onSuccess parses the response body and
 * calls either a typed getter on the view or view.setShow with a code and a message. onFault
 * always forwards the failure text under code "1". setAddress and setAllToken unwrap a UnifyBean
 * envelope, while setKaiP reads a two-level JSON reply by hand. The methods share only the context
 * and view fields set in the constructor.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.InvoiceDataContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceDataPresenter implements InvoiceDataContract.presenter {
    //上下文对象
    private Context context;
    //视图层
    private InvoiceDataContract.View view;

    public InvoiceDataPresenter(Context context, InvoiceDataContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAddress(String id) {
        MainServer.getAddress(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取地址网络数据---------", result);
                // A null parse result sends control to the outer else, which reports a server
                // error.
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    // Success needs both errcode 0 and a non-null payload, so errcode 0 with a
                    // null data field falls to setShow with code "0".
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The envelope's payload is serialized back to JSON text and parsed again
                        // as AddressBean, which turns the generic data field into the typed bean.
                        AddressBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AddressBean.class);
                        view.getAddress(bean1);
                    } else {
                        // Prefixing "" turns the numeric error code into the string the view
                        // expects; errcode 401, for example, becomes "401".
                        view.setShow("" + bean.getErrcode(), bean.getErrmsg());
                    }
                } else {
                    // "1" is the generic failure code used here for unparseable bodies and, in
                    // onFault, for request failures.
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
    public void setAllToken(String peopleToken) {
        LoginBefore.getAllToken(peopleToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                //响应含令牌，不打印内容
                Log.d("获取访问所有接口网络数据---------", "received");
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The payload takes the same re-serialize-and-parse step, this time into
                        // AllTokenBean.
                        AllTokenBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);
                        view.getAllToken(bean1);
                    } else {
                        view.setShow("" + bean.getErrcode(), bean.getErrmsg());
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
    public void setKaiP(String kaiP_json, String type, String enterPrc) {
        // The three arguments go to the server unchanged, and the reply is not a UnifyBean, so it
        // is parsed with JSONObject instead.
        MainServer.getKaiP(kaiP_json, type, enterPrc, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("开票网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when a key is missing. The catch below then reports a
                    // generic error to the view.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // "00001" with an inner "S00001" counts as success and goes to the view. Any
                    // other code is passed to the view with msg (an inner failure under "1").
                    if (!code.equals("00001")) {
                        view.setShow(code, msg);
                        return;
                    }
                    // The outer result field holds JSON text that is parsed as a second object.
                    // For example {"code":"00001","msg":"ok","result":"{\"code\":\"S00001\"}"}
                    // reaches getKaiP.
                    JSONObject o = new JSONObject(jsonObject.getString("result"));
                    if (o.getString("code").equals("S00001")) {
                        // The view receives the whole inner object as a string, not a parsed bean.
                        view.getKaiP(o.toString());
                    } else {
                        view.setShow("1", o.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A parse failure is printed and reported to the view as a server error.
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
