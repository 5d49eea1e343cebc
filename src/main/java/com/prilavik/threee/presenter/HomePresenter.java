/*
 * Serves the home screen through HomeContract.View with two requests: the guest token via
 * LoginBefore and the cart contents via MainServer. setAllToken reads the UnifyBean envelope and
 * maps data to AllTokenBean, or reports errcode and errmsg through setShow. setRetailList reads
 * code and result by hand and answers with a list that is empty unless the code is "00001". Both
 * methods return at once and answer later in callbacks.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.HomeContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter implements HomeContract.presenter {

    private Context context;
    private HomeContract.View view;

    public HomePresenter(Context context, HomeContract.View view) {
        this.context = context;
        this.view = view;
    }

    //获取访问所有接口临时身份权限
    @Override
    public void setAllToken(String accessToken) {
        LoginBefore.getAllToken(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // the response carries the access token, so its body is not logged
                Log.d("获取访问所有接口网络数据---------", "response received");
                UnifyBean allTokenBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (allTokenBean != null) {
                    // errcode 0 alone is not enough: null data also goes to setShow, there as code
                    // "0".
                    if (allTokenBean.getErrcode() == 0 && allTokenBean.getData() != null) {
                        AllTokenBean allTokenBean1 = GsonUtils.fromJson(GsonUtils.toJson(allTokenBean.getData()), AllTokenBean.class);
                        view.getAllToken(allTokenBean1);
                    } else {
                        view.setShow(allTokenBean.getErrcode() + "",allTokenBean.getErrmsg());
                    }
                } else {
                    view.setShow("1","服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1",errorMsg);
            }
        }));
    }

    //查询车里商品信息
    @Override
    public void setRetailList(String accessToken) {
        MainServer.getRetailList(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-购物车网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // A missing msg key throws JSONException here, which skips the view call
                    // entirely.
                    String msg = jsonObject.getString("msg");
                    List<CartBean> cartBeanList = new ArrayList<>();
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        // Only the exact text "[]" skips parsing; that case, like any failing
                        // code, is delivered as the pre-made empty list.
                        if (!result1.equals("[]")){
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<CartBean>>() {
                            }.getType();
                            cartBeanList = gson.fromJson(result1, listType);
                        }

                    }
                    view.getRetailList(cartBeanList);
                } catch (JSONException e) {
                    // Parse errors are only printed; unlike a transport failure, which calls
                    // setShow with code "1", the view hears nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1",errorMsg);

            }
        }));
    }
}
