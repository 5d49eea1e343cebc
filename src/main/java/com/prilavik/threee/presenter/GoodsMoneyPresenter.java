/*
 * Requests the access token and banner data for a GoodsMoneyContract.View, both through the
 * UnifyBean envelope. For each request, errcode 0 with non-null data is turned into a typed bean
 * by a JSON round trip and handed to the view. Any other errcode goes to setShow with the errcode
 * and errmsg, and an unparseable envelope goes to setShow with code "1" and a fixed message. A
 * transport fault goes to setShow with code "1" and the fault text.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.GoodsMoneyContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class GoodsMoneyPresenter implements GoodsMoneyContract.presenter {

    private Context context;
    private GoodsMoneyContract.View view;

    public GoodsMoneyPresenter(Context context, GoodsMoneyContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Same token flow as the other presenters: the bean reaches getAllToken only for errcode 0
     * with data present.
     */
    @Override
    public void setAllToken(String publicnumber) {
        LoginBefore.getAllToken(publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("获取访问所有接口网络数据---------", t);
                AllTokenBean allTokenBean = null;
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        allTokenBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), AllTokenBean.class);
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

    /**
     * An errcode failure here is reported through setShow rather than as a null bean, as
     * DownScPresenter's image requests do. getBanner is called only after data was non-null; for
     * example, errcode 2 gives setShow("2", errmsg).
     */
    @Override
    public void setBanner(String classId) {

        MainServer.getBanner(classId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("获取Banner接口网络数据---------", t);
                BannerBean bannerBean = null;
                UnifyBean unifyBean = GsonUtils.fromJson(t, UnifyBean.class);
                if (unifyBean != null) {
                    if (unifyBean.getErrcode() == 0 && unifyBean.getData() != null) {
                        // Builds the BannerBean by writing data back to JSON and parsing it again
                        // with GsonUtils.
                        bannerBean = GsonUtils.fromJson(GsonUtils.toJson(unifyBean.getData()), BannerBean.class);
                        view.getBanner(bannerBean);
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
