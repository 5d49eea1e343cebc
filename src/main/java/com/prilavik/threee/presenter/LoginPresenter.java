/*
 * Drives the login screen's requests: sending a verification code, getting a personal token,
 * getting the personal profile, and exchanging a token for an access token. No method calls
 * another or keeps a result, so any ordering, such as passing the login token on to setPeopleInfo
 * or setAllToken, is left to the view. Every success path parses the response into a UnifyBean
 * envelope. With errcode 0 it passes a typed bean to the view, and otherwise it reports the error
 * code and message through setShow. A null parse or a request failure is reported under code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.LoginContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.login.PeopleTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class LoginPresenter implements LoginContract.presenter {
    //上下文对象
    private Context context;
    //视图层
    private LoginContract.View view;

    public LoginPresenter(Context context, LoginContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAllToken(String token) {
        LoginBefore.getAllToken(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                //响应含令牌，不打印内容
                Log.d("获取访问所有接口网络数据---------", "received");
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    // Both errcode 0 and a non-null payload are required, and the payload is
                    // re-parsed as AllTokenBean through a JSON round trip.
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        AllTokenBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);
                        view.getAllToken(bean1);
                    } else {
                        // Also reached when errcode is 0 but data is null, which gives setShow the
                        // code "0".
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
    public void setYzm(String phone) {
        LoginBefore.getLoginYzm(phone, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-验证码网络数据---------", result);
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    // Unlike the other methods, this checks only errcode, so a null payload still
                    // counts as success and the view receives the raw envelope.
                    if (bean.getErrcode() == 0) {
                        view.getLoginYzm(bean);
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
    public void setLoginToken(String data) {
        // The data string is passed to the server as is.
        LoginBefore.getLoginToken(data, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                //响应含令牌，不打印内容
                Log.d("-登录获取个人令牌网络数据---------", "received");
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The payload is re-serialized and parsed as PeopleTokenBean before it
                        // goes to the view.
                        PeopleTokenBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), PeopleTokenBean.class);
                        view.getLoginToken(bean1);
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
    public void setPeopleInfo(String peopleToken) {
        LoginBefore.getPeopleInfo(peopleToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-获取个人信息接口网络数据---------", result);
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The profile payload takes the same round trip into PeopleInfoBean.
                        PeopleInfoBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), PeopleInfoBean.class);
                        view.getPeopleInfo(bean1);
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

}
