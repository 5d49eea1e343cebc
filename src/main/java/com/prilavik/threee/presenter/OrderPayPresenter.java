/*
 * Supports the order payment screen with two requests: refreshing the all-token data through
 * LoginBefore and uploading a proof image through MainServer. The token reply is judged by
 * UnifyBean's errcode and data. The upload reply is judged by an outer code of "00001" and then an
 * inner code of "S00001" parsed from the result text. Success calls getAllToken or getPingZ("1");
 * every other outcome calls setShow with a code string and a message.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.OrderPayContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayPresenter implements OrderPayContract.presenter {

    private Context context;
    /**
     * The view that both listeners capture and call once their reply arrives.
     */
    private OrderPayContract.View view;


    public OrderPayPresenter(Context context, OrderPayContract.View view) {
        this.context = context;
        this.view = view;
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
                                // Reached only when errcode is 0 and data is non-null. The data is
                                // re-serialized and parsed as AllTokenBean.
                                AllTokenBean needBean = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);

                                view.getAllToken(needBean);
                            } else {
                                // Shows the errcode as text together with errmsg; for example,
                                // errcode 2 becomes setShow("2", errmsg).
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
    public void setPingZ(RequestBody image, String token) {
        // Sends the image request body together with the token. The outcome arrives later in the
        // listener.
        MainServer.getPingZ(image,token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("上传凭证网络数据---------", TokenOverdue.filterChinese(result));
                        try {
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("code");
                            String msg = json.getString("msg");
                            if (code.equals("00001")) {
                                String result1 = json.getString("result");
                                // The result value is read as text and parsed again as the inner
                                // status object.
                                JSONObject o = new JSONObject(result1);
                                String code1 = o.getString("code");
                                // The inner msg is read before code1 is compared, so an inner
                                // object without msg throws JSONException even on success.
                                String msg1 = o.getString("msg");
                                if (code1.equals("S00001")) {
                                    view.getPingZ("1");
                                } else {
                                    // An inner failure always uses code "1" and passes on the
                                    // inner msg.
                                    view.setShow("1", msg1);
                                }
                            } else {
                                view.setShow(code, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Missing keys or non-object text at either level end here, with code
                            // "1" and a fixed message.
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
