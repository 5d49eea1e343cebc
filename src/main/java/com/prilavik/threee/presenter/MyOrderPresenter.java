/*
 * Drives the order list screen. It fetches orders filtered by status, cancels orders, removes
 * orders, uploads a proof image and queries invoice data through MainServer, and it fetches the
 * all-token data through LoginBefore. Replies from the order endpoints are parsed with org.json
 * and must carry an outer code of "00001"; cancel, remove and upload also check an inner code of
 * "S00001" inside the result text. The all-token and invoice replies are read as UnifyBean
 * instead, where errcode 0 with non-null data means success. Each callback path ends in one view
 * call: either the matching get method or setShow with a code string and a message.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.MyOrderContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.kaip.KaiPBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.MyOrderBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderPresenter implements MyOrderContract.presenter {

    private Context context;
    /**
     * Captured by every anonymous listener below, so each asynchronous result is delivered to this
     * instance.
     */
    private MyOrderContract.View view;


    public MyOrderPresenter(Context context, MyOrderContract.View view) {
        this.context = context;
        this.view = view;
    }

    //订单
    @Override
    public void setOrder(String token, String userId, String orderStatus) {
        // Sends the token, the user id and the order status filter. The list comes back later
        // through getOrder, not as a return value.
        MainServer.getOrder(token,
                userId, orderStatus,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("订单网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                // The result value is itself an object that holds resultList, so
                                // its text is parsed a second time.
                                JSONObject json1 = new JSONObject(result1);

                                // optString returns an empty string when resultList is absent, so
                                // a reply without a list does not throw here.
                                String resultList = json1.optString("resultList");
                                List<MyOrderBean> orderBeans = null;
                                // Only non-empty text is handed to Gson. When the list is missing
                                // or empty, orderBeans stays null and the view receives null
                                // rather than an empty list.
                                if (!resultList.equals("")) {
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<MyOrderBean> type, so Gson can build typed elements
                                    // instead of plain maps.
                                    orderBeans = new Gson().fromJson(resultList, new TypeToken<List<MyOrderBean>>() {
                                    }.getType());
                                }
                                view.getOrder(orderBeans);
                            } else {
                                // Any code other than "00001" passes the server's code and msg
                                // straight to the view.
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
    public void setAllToken(String token) {
        // Same all-token request as on the details screen. The result goes to this view's
        // getAllToken.
        LoginBefore.getAllToken(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取访问所有接口网络数据---------", result);
                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                // Serializes the untyped data and parses it again as AllTokenBean.
                                // This runs only when errcode is 0 and data exists.
                                AllTokenBean needBean = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);

                                view.getAllToken(needBean);
                            } else {
                                // The numeric errcode is turned into text for setShow; for
                                // example, errcode 5 becomes "5".
                                view.setShow(bean.getErrcode()+"", bean.getErrmsg());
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
                            // The outer "00001" only means the call went through. The cancel
                            // outcome itself sits in the inner code of the nested result object.
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                // An inner "S00001" reports "1" to getOrderClean; any other inner
                                // code reports "2". Neither case calls setShow.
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
    public void setOrderRemove(String token, String userId, String orderSlaveId) {
        // Removes one order, identified by user id and order slave id. Its reply has the same
        // nested shape as cancel.
        MainServer.getOrderRemove(token,
                userId,orderSlaveId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("订单删除网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                // data is read before code1 is checked, so the inner object must
                                // contain data even on success. If it does not, JSONException
                                // sends the flow to the catch branch.
                                String data1 = o.getString("data");
                                if (code1.equals("S00001")) {
                                    view.getOrderRemove("1");
                                } else {
                                    // A refused removal shows the inner code and the inner data
                                    // text. This differs from cancel, which reports "2" to its own
                                    // callback.
                                    view.setShow(code1, data1);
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
                            // Upload succeeds only when both levels pass: outer "00001", then
                            // inner "S00001".
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                // The inner msg is read before the branch, so it must exist even
                                // when the upload succeeds.
                                String msg1 = o.getString("msg");
                                if (code1.equals("S00001")) {
                                    view.getPingZ("1");
                                } else {
                                    // An inner failure is shown with code "1" and the inner msg.
                                    // An outer failure, below, keeps the server's own code.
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

    @Override
    public void setFaP(String token) {
        // Queries invoice data using only the token. The reply has the UnifyBean shape, not the
        // code/msg shape of the order endpoints.
        MainServer.getFaP(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("查询发票网络数据---------", TokenOverdue.filterChinese(result));
                        UnifyBean base = GsonUtils.fromJson(result, UnifyBean.class);
                        if (base != null) {
                            if (base.getErrcode() == 0 && base.getData() != null) {

                                // Converts the untyped data into KaiPBean by a
                                // serialize-then-parse round trip, in the same way as the token
                                // data.
                                KaiPBean need = GsonUtils.fromJson(GsonUtils.toJson(base.getData()), KaiPBean.class);
                                view.getFaP(need);
                            } else {
                                // A nonzero errcode, or missing data, shows the errcode as text
                                // together with errmsg.
                                view.setShow(base.getErrcode()+"", base.getErrmsg());
                            }
                        } else {
                            // When GsonUtils returns null, the view gets code "1" and a fixed
                            // message.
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
