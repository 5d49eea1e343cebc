/*
 * Sends the settings screen's three server requests (log out, fetch the all-interface token, and
 * cancel the account) and turns each asynchronous reply into one call on the stored view. Each
 * method wraps an anonymous OnSuccessAndFaultListener in OnSuccessAndFaultSub and passes it to a
 * static MainServer or LoginBefore call. The view must therefore be supplied through the
 * constructor before any request is sent. Transport failures in all three requests reach
 * view.setShow with code 1 and the failure text.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.SetUpContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.StoreClassificationLeftBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

/**
 * 设置
 */
public class SetUpPresenter implements SetUpContract.presenter {

    private Context context;
    /**
     * Receives every result and error of the three requests; it is assigned only in the
     * constructor.
     */
    private SetUpContract.View view;

    public SetUpPresenter(Context context, SetUpContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setQuit(String Token) {

        MainServer.getQuit(Token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-退出网络数据---------", result);

                        // The body is parsed into UnifyBean; a null parse result is reported as
                        // code 1 with a fixed server-error message.
                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            // Errcode 0 is the only success value; any other code, e.g. 401, is
                            // forwarded together with the server's errmsg unchanged.
                            if (bean.getErrcode() == 0) {
                                view.getQuit(bean);
                            } else {
                                view.setShow(bean.getErrcode(), bean.getErrmsg());
                            }
                        } else {
                            view.setShow(1, "服务器异常");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(1, errorMsg);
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
                            // Unlike setQuit, success here also needs a non-null data field, so
                            // errcode 0 with data missing falls to the else branch and reaches
                            // setShow with code 0.
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                // Data is converted to AllTokenBean by a round trip: it is
                                // serialised back to JSON text, then parsed again with the target
                                // class.
                                AllTokenBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);
                                view.getAllToken(bean1);
                            } else {
                                view.setShow(bean.getErrcode(), bean.getErrmsg());
                            }
                        } else {
                            view.setShow(1, "服务器异常");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(1, errorMsg);
                    }
                }));
    }

    @Override
    public void getCancel(String access_token, String user_id, String mobile, String code, String why) {
        LoginBefore.getCancel(access_token, user_id, mobile, code, why,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-注销数据网络数据---------", result);

                        // The cancellation reply is read into StoreClassificationLeftBean's
                        // resultCode/resultMessage shape rather than UnifyBean, and it goes to
                        // setCancel whatever the code is, so the view decides between success and
                        // failure.
                        StoreClassificationLeftBean bean = GsonUtils.fromJson(result, StoreClassificationLeftBean.class);
                        if (bean != null) {
                            view.setCancel(bean.getResultCode(), bean.getResultMessage());
                        } else {
                            view.setShow(1, "服务器错误");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(1, errorMsg);
                    }
                }));
    }
}
