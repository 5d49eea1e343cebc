/*
 * Implements the address screen's presenter: each method starts a request through MainServer or
 * LoginBefore and reports to the view from the callback. Responses are parsed as a UnifyBean
 * envelope. When errcode is 0 and data is non-null, a typed bean goes to the view; every other
 * case goes to view.setShow with a code string and message. Both methods share the same branch
 * order and differ only in endpoint and target bean.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.AddressContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class AddressPresenter implements AddressContract.presenter {
    private Context context;
    /**
     * Receives every outcome from the request callbacks: getAddress or getAllToken on success,
     * setShow otherwise. It must still be usable when the response arrives.
     */
    private AddressContract.View view;

    public AddressPresenter(Context context, AddressContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAddress(String localSaveToken) {
        // The token and a listener wrapped in OnSuccessAndFaultSub are passed on, and results come
        // back through onSuccess or onFault.
        MainServer.getAddress(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取地址网络数据---------", result);
                UnifyBean classificationInfo = GsonUtils.fromJson(result, UnifyBean.class);
                if (classificationInfo != null) {
                    if (classificationInfo.getErrcode() == 0) {
                        if (classificationInfo.getData() != null) {
                            // data is serialized back to JSON and parsed as AddressBean, turning
                            // whatever getData returns into the typed bean.
                            String gsonS = GsonUtils.toJson(classificationInfo.getData());
                            AddressBean baodanInfo = GsonUtils.fromJson(gsonS, AddressBean.class);
                            view.getAddress(baodanInfo);
                        } else {
                            // errcode 0 without data is reported like an error, passing "0" as the
                            // code string.
                            view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                        }
                    } else {
                        view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                    }
                } else {
                    // A null envelope reports code "1" with a fixed server-error message.
                    view.setShow("1", "服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // Request failures report code "1" with the error text given to onFault.
                view.setShow("1", errorMsg);
                //请求失败
            }
        }));
    }

    @Override
    public void setAllToken(String localSaveToken) {
        // Same flow as setAddress, but against LoginBefore.getAllToken, and it delivers an
        // AllTokenBean to view.getAllToken.
        LoginBefore.getAllToken(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean classificationInfo = GsonUtils.fromJson(result, UnifyBean.class);
                if (classificationInfo != null) {
                    if (classificationInfo.getErrcode() == 0) {
                        if (classificationInfo.getData() != null) {
                            String gsonS = GsonUtils.toJson(classificationInfo.getData());
                            // The same JSON round-trip turns the envelope's data into
                            // AllTokenBean.
                            AllTokenBean baodanInfo = GsonUtils.fromJson(gsonS, AllTokenBean.class);
                            view.getAllToken(baodanInfo);
                        } else {
                            view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                        }
                    } else {
                        view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                    }
                } else {
                    // Code "1" is used both for a null envelope and for onFault, so the view
                    // cannot tell them apart by code alone.
                    view.setShow("1", "服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
                //请求失败
            }
        }));
    }

}
