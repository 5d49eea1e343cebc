/*
 * Drives a password screen's view through two requests: sending a verification code and fetching
 * the app-wide token. Each method passes its request body to LoginBefore with a listener wrapped
 * in OnSuccessAndFaultSub. The reply is parsed into UnifyBean and routed either to a success
 * callback or to setShow, and transport faults reach setShow with code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.PasswordContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class PasswordPresenter implements PasswordContract.presenter {
    private PasswordContract.View view;
    private Context context;

    public PasswordPresenter(Context context, PasswordContract.View view) {
        this.context = context;
        this.view = view;
    }



    @Override
    public void setYzm(String requestBody) {
        LoginBefore.getLoginYzm(requestBody, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-验证码网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    // Success needs only errcode 0; data is not checked, and the whole UnifyBean
                    // goes to getPasswordYzm, so the view reads whatever fields it needs.
                    if (unifyBean.getErrcode() == 0) {
                        view.getPasswordYzm(unifyBean);
                    } else {
                        view.setShow(unifyBean.getErrcode() + "", unifyBean.getErrmsg());
                    }
                } else {
                    // A null UnifyBean gives code "1" with a generic server error, matching the
                    // code used by onFault.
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
    public void setAllToken(String gascarrequ) {
        LoginBefore.getAllToken(gascarrequ, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    // Token success needs errcode 0 and non-null data; errcode 0 with null data
                    // falls to setShow with code "0" and the server's errmsg.
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // The toJson then fromJson round trip converts data into AllTokenBean,
                        // whatever form UnifyBean holds it in.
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
}
