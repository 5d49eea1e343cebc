/*
 * Handles the logistics screen: a shipment tracking query and an exchange of a token for an access
 * token. setAllToken follows the shared envelope pattern, where errcode 0 with a non-null payload
 * becomes an AllTokenBean for the view. setStoreNub instead parses the reply straight into
 * LogisticsBean and decides success by whether its list has entries. Every failure reaches the
 * view through setShow, and request failures use code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.LogisticsContract;
import com.prilavik.threee.newbean.LogisticsBean;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class LogisticsPresenter implements LogisticsContract.presenter {
    //上下文对象
    private Context context;
    //视图层
    private LogisticsContract.View view;

    public LogisticsPresenter(Context context, LogisticsContract.View view) {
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
                        // The envelope payload is turned into AllTokenBean by serializing it and
                        // parsing it again.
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
    public void setStoreNub(String storeNub, String type) {
        // storeNub and type are passed through unchanged, and the reply carries no errcode
        // envelope.
        MainServer.getLogistics(storeNub, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("物流网络数据---------", result);
                // No error code is checked, so success depends only on the shape of the parsed
                // LogisticsBean.
                LogisticsBean bean = GsonUtils.fromJson(result, LogisticsBean.class);
                if (bean != null) {
                    // A null list and an empty list are treated alike. For example, a reply with
                    // zero entries reports code "1" with the no-data message instead of calling
                    // getStoreNub.
                    if (bean.getLogisticsList() != null && bean.getLogisticsList().size() > 0) {
                        view.getStoreNub(bean.getLogisticsList());
                    } else {
                        view.setShow("1", "暂无物流信息");
                    }
                } else {
                    view.setShow("1", "数据异常");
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
