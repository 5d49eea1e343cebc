/*
 * Forwards five server requests to a GuideContract.View: a guest token, the cart contents, the
 * user's profile, a MyBasicDataBean record and the home banner. Each set method hands a listener
 * wrapped in OnSuccessAndFaultSub to LoginBefore or MainServer and returns at once, so results
 * arrive later in onSuccess or onFault. Four calls read the UnifyBean envelope (errcode plus
 * data), while the cart call reads a nested code/result JSON by hand. Most failure paths end in
 * view.setShow with a string code, using "1" for local failures such as transport errors or
 * unreadable replies.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.GuideContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state, so several set calls may be in flight at once and their callbacks
 * can reach the view in any order.
 */
public class GuidePresenter implements GuideContract.presenter {

    private Context context;
    private GuideContract.View view;

    /**
     * Both arguments are stored as given; view is not null-checked, so a null view would only fail
     * once a callback calls it.
     */
    public GuidePresenter(Context context, GuideContract.View view) {
        this.context = context;
        this.view = view;
    }

    //获取访问所有接口临时身份权限
    @Override
    public void setAllToken(String accessToken) {
        // The listener passed to LoginBefore.getAllToken decides what the view sees; this method
        // itself returns before any reply exists.
        LoginBefore.getAllToken(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // the response carries the access token, so its body is not logged
                Log.d("获取访问所有接口网络数据---------", "response received");
                // A null envelope is treated as a server error in the last branch below.
                UnifyBean allTokenBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (allTokenBean != null) {
                    if (allTokenBean.getErrcode() == 0 && allTokenBean.getData() != null) {
                        // data is serialized back to JSON and parsed again as AllTokenBean,
                        // binding the untyped payload to the typed bean; only errcode 0 with
                        // non-null data gets here.
                        AllTokenBean allTokenBean1 = GsonUtils.fromJson(GsonUtils.toJson(allTokenBean.getData()), AllTokenBean.class);
                        view.getAllToken(allTokenBean1);
                    } else {
                        // errcode is an int turned into text here, e.g. errcode 5 with errmsg "x"
                        // gives setShow("5", "x"); errcode 0 with null data also lands here as
                        // setShow("0", errmsg).
                        view.setShow(allTokenBean.getErrcode() + "",allTokenBean.getErrmsg());
                    }
                } else {
                    view.setShow("1","服务器异常");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // Transport failures reuse code "1", the same code as an unreadable envelope, so
                // the view cannot tell the two apart by code alone.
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
                    // Both "code" and "msg" must be present even on success. A missing key throws
                    // JSONException, which is passed to setShow with the local code "1".
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // The reply is a two-level envelope: outer code "00001", then "result" holds a
                    // JSON string whose own code "S00001" marks success, e.g.
                    // {"code":"00001","msg":"m","result":"{\"code\":\"S00001\",\"msg\":\"ok\",\"data\":\"[...]\"}"}
                    // reaches the list parse.
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        JSONObject jsonObjectInfo = new JSONObject(result1);
                        String code2 = jsonObjectInfo.getString("code");
                        String msg2 = jsonObjectInfo.getString("msg");
                        if (code2.equals("S00001")) {
                            String data = jsonObjectInfo.getString("data");
                            // When data is the server's not-found text, no view method is called,
                            // so the view keeps whatever cart it showed before; any other data is
                            // parsed as a JSON array of CartBean.
                            if (!data.equals("没有找到对应的资源")){
                                Gson gson = new Gson();
                                Type listType = new TypeToken<List<CartBean>>() {
                                }.getType();
                                List<CartBean> cartBeanList = gson.fromJson(data, listType);
                                view.getRetailList(cartBeanList);
                            }
                        } else {
                            view.setShow(code2,msg2);
                        }
                    } else {
                        view.setShow(code,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A result or data value that is not valid JSON also ends here with code "1".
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

    //获取个人信息
    @Override
    public void setPeopleInfo(String accessToken) {
        LoginBefore.getPeopleInfo(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-获取个人信息接口网络数据---------", result);
                UnifyBean peopleInfoBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (peopleInfoBean != null) {
                    if (peopleInfoBean.getErrcode() == 0 && peopleInfoBean.getData() != null) {
                        // Profile data is bound the same way as the token, so PeopleInfoBean
                        // fields must match the keys inside data.
                        PeopleInfoBean peopleInfoBean1 = GsonUtils.fromJson(GsonUtils.toJson(peopleInfoBean.getData()), PeopleInfoBean.class);
                        //总数据
                        view.getPeopleInfo(peopleInfoBean1);
                    } else {
                        view.setShow(peopleInfoBean.getErrcode() + "",peopleInfoBean.getErrmsg());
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

    //查询专员信息
    @Override
    public void setInfo(String accessToken) {
        MainServer.getInfo(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取专员信息网络数据---------", result);
                UnifyBean myBasicDataBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (myBasicDataBean != null) {
                    if (myBasicDataBean.getErrcode() == 0 && myBasicDataBean.getData() != null) {
                        MyBasicDataBean myBasicDataBean1 = GsonUtils.fromJson(GsonUtils.toJson(myBasicDataBean.getData()), MyBasicDataBean.class);
                        //总数据
                        view.getInfo(myBasicDataBean1);
                    } else if (!"未查询到数据".equals(myBasicDataBean.getErrmsg())){
                        view.setShow(myBasicDataBean.getErrcode() + "",myBasicDataBean.getErrmsg());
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

    //获取首页Banner
    @Override
    public void setBanner(String accessToken) {
        MainServer.getBanner(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取Banner接口网络数据---------", result);
                UnifyBean bannerBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (bannerBean != null) {
                    if (bannerBean.getErrcode() == 0 && bannerBean.getData() != null) {
                        // Same envelope handling as setAllToken, with data bound to BannerBean.
                        BannerBean bannerBean1 = GsonUtils.fromJson(GsonUtils.toJson(bannerBean.getData()), BannerBean.class);
                        //总数据
                        view.getBanner(bannerBean1);
                    } else {
                        view.setShow(bannerBean.getErrcode() + "",bannerBean.getErrmsg());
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
}
