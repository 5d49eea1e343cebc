/*
 * Fetches three kinds of server data for a classify/search screen and hands each result to a
 * ClassifySearchContract.View. Each set method starts one request through LoginBefore or
 * MainServer, wrapping an anonymous listener in OnSuccessAndFaultSub. onSuccess parses the
 * response text and calls the matching view getter, while onFault and an unparseable token
 * envelope go to view.setShow with a code string and a message. The presenter holds only the
 * context and view given to the constructor, and no call depends on an earlier one having run.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.ClassifySearchContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifySearchPresenter implements ClassifySearchContract.presenter {

    private Context context;
    private ClassifySearchContract.View view;

    public ClassifySearchPresenter(Context context, ClassifySearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Reads the response as a UnifyBean envelope. Errcode 0 with non-null data goes to
     * getAllToken. Any other errcode goes to setShow with the errcode as text, e.g. errcode 7
     * gives setShow("7", errmsg). A null envelope gives setShow with code "1".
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
                        // Turns whatever getData() returns into an AllTokenBean by writing it back
                        // to JSON text and parsing that text again.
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
     * Once the body parses, a code other than "00001" and an empty result string both become an
     * empty list for getClass, so the view gets a list instead of null in those two cases.
     */
    @Override
    public void setClass(String publicnumber, String cityCode) {
        MainServer.getClassZ(publicnumber, cityCode, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("-品牌下商品的详情网络数据---------", t);
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    List<SearchBean> searchBeanList = null;
                    if (code.equals("00001")) {
                        String string = obj.getString("result");
                        // Empty text is caught here so Gson is never asked to parse it.
                        if (!string.equals("")) {
                            Gson gson = new Gson();
                            searchBeanList = gson.fromJson(string, new TypeToken<List<SearchBean>>() {
                            }.getType());
                        } else {
                            searchBeanList = new ArrayList<>();
                        }
                    } else {
                        searchBeanList = new ArrayList<>();
                    }
                    view.getClass(searchBeanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Transport failures always use the fixed code "1" with the listener's message, as in
            // every request of this class.
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow("1", errorMsg);
            }
        }));

    }

    /**
     * Uses the same code check as setClass but has no empty-result guard. With "00001" the result
     * text goes straight to Gson as a List<TuiJBean>; any other code gives getTuiJRequire an empty
     * list.
     */
    @Override
    public void setHelpShop(String classId, String publicnumber) {

        MainServer.setHelpShop(classId, publicnumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) {
                Log.d("-助售品网络数据---------", t);
                try {
                    JSONObject obj = new JSONObject(t);
                    String code = obj.getString("code");
                    List<TuiJBean> tuiJBeanList = null;
                    if (code.equals("00001")) {
                        String string = obj.getString("result");
                        Gson gson = new Gson();
                        tuiJBeanList = gson.fromJson(string, new TypeToken<List<TuiJBean>>() {
                        }.getType());
                    } else {
                        tuiJBeanList = new ArrayList<>();
                    }
                    view.getTuiJRequire(tuiJBeanList);
                } catch (JSONException e) {
                    e.printStackTrace();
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
