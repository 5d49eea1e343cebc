/*
 * Backs the password-reset step: it submits the new password through LoginBefore.getForgetPassword
 * and can also fetch the app-wide token. Both methods parse the reply into UnifyBean via GsonUtils
 * and call the view once per outcome. That call is a success callback, setShow with the server's
 * errcode and errmsg, or setShow with code "1" for a null parse result or a transport fault.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.PasswordTwoContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class PasswordTwoPresenter implements PasswordTwoContract.presenter {
    private PasswordTwoContract.View view;
    private Context context;

    public PasswordTwoPresenter(Context context, PasswordTwoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setPasswordSubmit(String requestBody) {
        LoginBefore.getForgetPassword(requestBody, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-修改密码网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    // A submit counts as done on errcode 0 alone; the full UnifyBean, with or
                    // without data, is handed to getPasswordSubmit.
                    if (unifyBean.getErrcode() == 0) {
                        view.getPasswordSubmit(unifyBean);
                    } else {
                        // Concatenating with an empty string turns errcode into setShow's string
                        // code, e.g. 10007 becomes "10007".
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
    public void setAllToken(String gascarrequ) {
        LoginBefore.getAllToken(gascarrequ, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    // Both errcode 0 and non-null data are needed here, so errcode 0 without data
                    // reaches setShow as code "0".
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // Data goes through toJson and back through fromJson to become an
                        // AllTokenBean.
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
                // errorMsg from the transport layer is shown as is, under code "1".
                view.setShow("1", errorMsg);
            }
        }));
    }
}
