/*
 * Loads material data and the access token for a DownScContract.View. setImage and setChildImage
 * differ only in the MainServer call (getSuImg or getSuChildImg) and in the view method that
 * receives the DownLoadDataBean. setAllToken reads the same UnifyBean envelope but reports server
 * errors through setShow. Every request goes through OnSuccessAndFaultSub with an anonymous
 * listener, and transport faults become setShow("1", message).
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.DownScContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;

public class DownScPresenter implements DownScContract.presenter {

    private Context context;
    private DownScContract.View view;

    public DownScPresenter(Context context, DownScContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A parsed envelope with a nonzero errcode or null data does not reach setShow.
     * downLoadDataBean stays null and getImage(null) is called, so the view must handle null. Only
     * a null envelope goes to setShow with code "1".
     */
    @Override
    public void setImage(String classId) {
        MainServer.getSuImg(classId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("素材接口网络数据---------", t);
                DownLoadDataBean downLoadDataBean = null;
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // Converts data to DownLoadDataBean by a JSON round trip through
                        // GsonUtils.
                        downLoadDataBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), DownLoadDataBean.class);
                    }
                    view.getImage(downLoadDataBean);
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
    public void setAllToken(String publicnumber) {
        // Same envelope rules as the token request in the other presenters, but this copy logs
        // neither the response nor the failure.
        LoginBefore.getAllToken(publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        view.getAllToken(GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), AllTokenBean.class));
                    } else {
                        view.setShow(unifyBean.getErrcode() + "", unifyBean.getErrmsg());
                    }
                } else {
                    view.setShow("1", "服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                view.setShow("1", errorMsg);
            }
        }));
    }

    /**
     * Mirrors setImage for the second-level endpoint. For example, errcode 5 or missing data
     * passes null to getChildImage instead of calling setShow.
     */
    @Override
    public void setChildImage(String classId) {
        MainServer.getSuChildImg(classId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("二级素材接口网络数据---------", t);
                DownLoadDataBean downLoadDataBean = null;
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        downLoadDataBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), DownLoadDataBean.class);
                    }
                    view.getChildImage(downLoadDataBean);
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
