/*
 * Fetches one notice's text content by token and id and passes the parsed NoticeDetailsBean to the
 * view. Unlike the other presenters, it checks no status code, and it reports errors through the
 * one-argument setShow.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.NoticeDetailsContract;
import com.prilavik.threee.newbean.classify.NoticeDetailsBean;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class NoticeDetailsPresenter implements NoticeDetailsContract.presenter {

    private Context context;
    private NoticeDetailsContract.View view;


    public NoticeDetailsPresenter(Context context, NoticeDetailsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void geTextContent(String token, String id) {
        MainServer.geTextContent(token,id,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-右边数据网络数据---------", result);
                        // No code field is examined. Whatever reply GsonUtils turns into a
                        // non-null bean reaches seTextContent.
                        NoticeDetailsBean bean = GsonUtils.fromJson(result, NoticeDetailsBean.class);
                        if (bean != null) {
                            view.seTextContent(bean);
                        } else {
                            // A null bean shows a fixed message. Transport faults, below, show
                            // their own error text instead.
                            view.setShow("无数据");
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }
}
