/*
 * Serves the basic-data screen: it exchanges a token for an access token, submits a store change,
 * and loads the staff member's info. All three parse a UnifyBean envelope and treat errcode 0 with
 * a non-null payload as success. The store change ignores its payload and signals success with a
 * fixed "1". The info load silently drops one specific server message instead of reporting it.
 * Request failures go to setShow under code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.MyBasicDataContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class MyBasicDataPresenter implements MyBasicDataContract.presenter {
    //上下文对象
    private Context context;
    //视图层
    private MyBasicDataContract.View view;

    public MyBasicDataPresenter(Context context, MyBasicDataContract.View view) {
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
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The envelope payload is converted to AllTokenBean through a
                        // serialize-and-parse round trip.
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
    public void setStoreNub(String postBean) {
        // postBean goes to the server unchanged.
        MainServer.getStoreNub(postBean, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取门店修改网络数据---------", result);
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    // The payload must be non-null for success, but its content is never read.
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The view gets the fixed string "1" as its success signal instead of any
                        // server data.
                        view.getStoreNub("1");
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
    public void setInfo(String id) {
        MainServer.getInfo(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取专员信息网络数据---------", result);
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The payload is re-parsed as MyBasicDataBean before it is handed to the
                        // view.
                        MyBasicDataBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), MyBasicDataBean.class);
                        view.getInfo(bean1);
                    } else {
                        // An errmsg exactly equal to "未查询到数据" produces no callback at all, so the
                        // view gets neither getInfo nor setShow. Calling equals on the literal
                        // also lets a null errmsg through to setShow.
                        if (!"未查询到数据".equals(bean.getErrmsg()))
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
