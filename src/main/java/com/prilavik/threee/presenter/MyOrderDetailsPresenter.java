/*
 * Connects the order-details screen to the network layer. Each public method starts one request
 * through LoginBefore or MainServer and passes an anonymous OnSuccessAndFaultListener, wrapped in
 * OnSuccessAndFaultSub, which turns the raw reply text into a call on the stored view. The
 * all-token reply is parsed into UnifyBean and judged by errcode. Replies for order detail, cancel
 * and proof upload are read with org.json and judged by an outer code of "00001"; cancel and
 * upload also check an inner code of "S00001". Every failure ends in view.setShow with a code
 * string and a message, whether it comes from a bad code, unparseable JSON or a transport fault.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.MyOrderDetailsContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.SOrderBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderDetailsPresenter implements MyOrderDetailsContract.presenter {

    private Context context;
    /**
     * Receives every result and every error. The anonymous listeners capture this reference, so a
     * reply that arrives after the method has returned still calls this same view instance.
     */
    private MyOrderDetailsContract.View view;


    public MyOrderDetailsPresenter(Context context, MyOrderDetailsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAllToken(String token) {
        // Asks for the all-token data for the given token. The outcome is not returned here; it
        // arrives later through the listener's onSuccess or onFault.
        LoginBefore.getAllToken(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取访问所有接口网络数据---------", result);
                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                // Serializes whatever data object UnifyBean holds and parses it
                                // again as AllTokenBean, which gives the view a typed bean instead
                                // of the loosely typed payload. This line runs only when errcode
                                // is 0 and data is non-null.
                                AllTokenBean needBean = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);

                                view.getAllToken(needBean);
                            } else {
                                // A nonzero errcode, or errcode 0 with no data, is passed on with
                                // the code turned into text. For example, errcode 3 with errmsg
                                // "x" becomes setShow("3", "x").
                                view.setShow(bean.getErrcode()+"", bean.getErrmsg());
                            }
                        } else {
                            // When GsonUtils returns null, the view gets the local code "1" and a
                            // fixed message.
                            view.setShow("1", "服务器异常");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        // A transport or request fault also uses code "1", with the fault text as
                        // the message.
                        view.setShow("1", errorMsg);
                    }
                }));
    }

    @Override
    public void setOrderDetail(String token, String userId, String orderSlaveId) {
        MainServer.getOrderDetail(token,
                userId,orderSlaveId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("订单详情网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            // Parses the whole reply. A missing code or msg key, or text that is
                            // not a JSON object, throws JSONException and lands in the catch
                            // below.
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            // Only the exact string "00001" counts as success. Any other code is
                            // shown together with the server's msg.
                            if (code.equals("00001")) {
                                // getString yields the result value as text, and GsonUtils then
                                // parses that text into SOrderBean for the view.
                                String result1 = json.getString("result");
                                Log.d("2222订单详情网络数据---------", TokenOverdue.filterChinese(result1));

                                SOrderBean orderBean = GsonUtils.fromJson(result1, SOrderBean.class);
                                view.getOrderDetail(orderBean);
                            } else {
                                view.setShow(code, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any JSON structure problem is shown with code "1" and a fixed
                            // message, so the exception does not escape the callback.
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
    public void setOrderClean(String token, String userId, String orderSlaveId, String desc) {
        MainServer.getOrderClean(token,
                userId,orderSlaveId,desc,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("订单取消网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            // Cancel has two levels of status. The outer code must be "00001", and
                            // then the result text is parsed as its own JSON object that carries
                            // an inner code.
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                // An inner code of "S00001" reports "1" to getOrderClean. Any
                                // other inner code reports "2" through the same method rather than
                                // through setShow, so the view decides how to present a refused
                                // cancel.
                                if (code1.equals("S00001")) {
                                    view.getOrderClean("1");
                                } else {
                                    view.getOrderClean("2");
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

    @Override
    public void setPingZ(RequestBody image, String token) {
        MainServer.getPingZ(image,token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("上传凭证网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            // Upload uses the same two-level check as cancel, but the inner msg is
                            // read before the branch. An inner object without msg therefore
                            // throws, even when its code is "S00001".
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                String msg1 = o.getString("msg");
                                if (code1.equals("S00001")) {
                                    view.getPingZ("1");
                                } else {
                                    // An inner failure is shown with code "1" and the inner msg;
                                    // the inner code is not passed on.
                                    view.setShow("1", msg1);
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

}
