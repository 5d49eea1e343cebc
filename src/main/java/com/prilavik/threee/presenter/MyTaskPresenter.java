/*
 * Loads the current task for the task screen and refreshes the all-token data. Both replies are
 * read as UnifyBean, where errcode 0 with non-null data counts as success. Results reach the view
 * through getTask or getAllToken, and failures through setShow with a code string and a message.
 * One case produces no view call at all: a task reply whose errmsg equals one specific text.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.MyTaskContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myTask.TaskBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

public class MyTaskPresenter implements MyTaskContract.presenter {

    private Context context;
    /**
     * Held for the lifetime of the presenter and called from each listener when its reply arrives.
     */
    private MyTaskContract.View view;


    public MyTaskPresenter(Context context, MyTaskContract.View view) {

        this.context = context;
        this.view = view;
    }

    @Override
    public void setTask(String token) {
        // Requests the task with MainServer.getResult. On success, bean.getData() is serialized
        // and parsed again as TaskBean.
        MainServer.getResult(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取任务接口网络数据---------", result);
                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                TaskBean needBean = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), TaskBean.class);

                                view.getTask(needBean);
                            } else {
                                // When errmsg equals exactly this text, the failure is dropped and
                                // the view is left untouched. Any other errmsg is shown with its
                                // errcode as text.
                                if (!bean.getErrmsg().equals("未查询到数据"))
                                    view.setShow(bean.getErrcode()+"", bean.getErrmsg());
                            }
                        } else {
                            // When GsonUtils returns null, the view gets the local code "1" and a
                            // fixed message.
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
        // Same all-token request as the other presenters, delivered to this view's getAllToken.
        LoginBefore.getAllToken(token,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("获取访问所有接口网络数据---------", result);
                        UnifyBean bean = GsonUtils.fromJson(result, UnifyBean.class);
                        if (bean != null) {
                            if (bean.getErrcode() == 0 && bean.getData() != null) {
                                AllTokenBean needBean = GsonUtils.fromJson(GsonUtils.toJson(bean.getData()), AllTokenBean.class);

                                view.getAllToken(needBean);
                            } else {
                                // On errcode 0 without data, setShow receives "0" as its code.
                                view.setShow(bean.getErrcode()+"", bean.getErrmsg());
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
