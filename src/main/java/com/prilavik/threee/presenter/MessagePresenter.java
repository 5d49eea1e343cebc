/*
 * Backs the message screen: it fetches notifications, deletes one by id, and exchanges a token for
 * an access token. Fetching and the token exchange parse a UnifyBean envelope and give a typed
 * bean to the view only when errcode is 0 and data is present. Deleting reports nothing on a
 * parsed reply, whatever it contains. Failed requests reach the view as code "1" with the failure
 * text.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.MessageContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.message.MessageBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class MessagePresenter implements MessageContract.presenter {
    //上下文对象
    private Context context;
    //视图层
    private MessageContract.View view;

    public MessagePresenter(Context context, MessageContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setMessage(String postBean) {
        //获取消息通知接口
        MainServer.getDirection(postBean, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取消息通知接口网络数据---------", result);
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                // The null check comes first so the later branches can read bean safely.
                if (bean == null) {
                    view.setShow("1", "服务器异常");
                } else if (bean.getErrcode() == 0 && bean.getData() != null) {
                    // The payload is re-serialized to JSON and parsed again as MessageBean, then
                    // handed to the view without an intermediate variable.
                    view.getMessage(GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), MessageBean.class));
                } else {
                    // Reached for any nonzero errcode, and also for errcode 0 with a null payload,
                    // which reports "0".
                    view.setShow("" + bean.getErrcode(), bean.getErrmsg());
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
    public void setDelMessage(String id) {
        //删除消息接口
        MainServer.getDeleteDirection(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("删除消息通知接口网络数据---------", result);
                // A delete's success or server-side error never reaches the view.
                // Only a null parse or a request failure does.
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean == null) {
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
        LoginBefore.getAllToken(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                //响应含令牌，不打印内容
                Log.d("获取访问所有接口网络数据---------", "received");
                UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bean != null) {
                    if (bean.getErrcode() == 0 && bean.getData() != null) {
                        // The same JSON round trip turns the payload into AllTokenBean.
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

}
