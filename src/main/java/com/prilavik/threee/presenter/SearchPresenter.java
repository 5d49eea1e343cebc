/*
 * Feeds a search screen's view with hot-search data and the app-wide token. setHotSearch asks
 * MainServer and setAllToken asks LoginBefore, each with a listener wrapped in
 * OnSuccessAndFaultSub. Replies are parsed into UnifyBean through GsonUtils and their data
 * converted into a bean for the view, while transport faults reach setShow with code "1".
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.SearchContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.HotSearchBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class SearchPresenter implements SearchContract.presenter {
    private SearchContract.View view;
    private Context context;

    public SearchPresenter(Context context, SearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setHotSearch(String gascarrequ) {
        MainServer.getHotSearch(gascarrequ, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取热搜网络数据---------", result);
                UnifyBean unifyBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // Here data is turned into text with toString, unlike setAllToken, which
                        // uses GsonUtils.toJson; that text is then parsed as HotSearchBean.
                        HotSearchBean hotSearchBean = GsonUtils.fromJson(unifyBean.getData().toString(), HotSearchBean.class);
                        view.getHotSearch(hotSearchBean);
                    } else if (unifyBean.getErrcode() == 10007) {
                        view.setShow(unifyBean.getErrcode() + "", unifyBean.getErrmsg());
                    }
                } else {
                    // A null UnifyBean is shown as code "1" with a generic server error.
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
                    // Token success needs errcode 0 and non-null data; otherwise setShow gets the
                    // errcode, e.g. errcode 0 with null data arrives as code "0".
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // The toJson and fromJson round trip converts data into AllTokenBean.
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
