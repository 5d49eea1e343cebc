/*
 * Drives the home goods screen through HomeGoodsContract.View: a guest token, two goods lists,
 * changing a cart quantity, adding a new cart item and reading the cart. Each set method posts one
 * request via LoginBefore or MainServer with an OnSuccessAndFaultSub-wrapped listener and returns
 * at once; results come back in callbacks. The token call uses the UnifyBean envelope, while the
 * others parse a code/result JSON by hand. The list calls hand the view a list that is empty when
 * the code isn't "00001", whereas the two cart edits report a bad code through setShow.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.HomeGoodsContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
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

public class HomeGoodsPresenter implements HomeGoodsContract.presenter {

    private Context context;
    private HomeGoodsContract.View view;

    public HomeGoodsPresenter(Context context, HomeGoodsContract.View view) {
        this.context = context;
        this.view = view;
    }

    //获取访问所有接口临时身份权限
    @Override
    public void setAllToken(String accessToken) {
        // Same handling as GuidePresenter.setAllToken: errcode 0 with data yields an AllTokenBean,
        // anything else goes to setShow.
        LoginBefore.getAllToken(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // the response carries the access token, so its body is not logged
                Log.d("获取访问所有接口网络数据---------", "response received");
                UnifyBean allTokenBean = GsonUtils.fromJson(result, UnifyBean.class);
                if (allTokenBean != null) {
                    if (allTokenBean.getErrcode() == 0 && allTokenBean.getData() != null) {
                        AllTokenBean allTokenBean1 = GsonUtils.fromJson(GsonUtils.toJson(allTokenBean.getData()), AllTokenBean.class);
                        view.getAllToken(allTokenBean1);
                    } else {
                        view.setShow(allTokenBean.getErrcode() + "", allTokenBean.getErrmsg());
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

    //组合的助商品网络
    @Override
    public void setHelpShop(String accessToken, String adsId) {
        // Sends adsId along with the token; the reply is read exactly like setTuiJRequire and
        // delivered through the same getTuiJRequire callback, so the view gets no separate signal
        // for this list.
        MainServer.setHelpShop(accessToken, adsId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-助售品网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // Starts as an empty list so a code other than "00001" still gives the view a
                    // list rather than null; for code "E1" the view receives an empty list.
                    List<TuiJBean> tuiJBeanList = new ArrayList<>();
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<TuiJBean>>() {
                        }.getType();
                        // result holds the list as JSON text, e.g. "[{...},{...}]" yields two
                        // TuiJBean items; a missing result key throws and skips the view call.
                        tuiJBeanList = gson.fromJson(result1, listType);
                    }
                    //总数据
                    view.getTuiJRequire(tuiJBeanList);
                } catch (JSONException e) {
                    // A JSONException is only printed; the view gets neither a list nor setShow,
                    // unlike the cart edit calls below.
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

    //获取首页推荐网络
    @Override
    public void setTuiJRequire(String accessToken, String adsId) {
        // Same flow as setHelpShop, against MainServer.getTuiJRequire.
        MainServer.getTuiJRequire(accessToken, adsId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-首页推荐网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    List<TuiJBean> tuiJBeanList = new ArrayList<>();
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<TuiJBean>>() {
                        }.getType();
                        tuiJBeanList = gson.fromJson(result1, listType);
                    }
                    //总数据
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

    //商品修改网络(存在的商品买几个修改)
    @Override
    public void setRequireNub(String accessToken, String dishId, String imgpath, String goodsName, String price, String packages, String memo) {
        // Sends the item's details plus a packages value to change the quantity of an item already
        // in the cart; the reply uses the two-level envelope, outer "00001" then inner "S00001".
        MainServer.getRetailNub(accessToken, dishId,imgpath,goodsName,price,packages,memo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品修改网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // msg is read before the code check, so a reply without msg fails as a parse
                    // error even when code is "00001".
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        JSONObject jsonObjectInfo = new JSONObject(result1);
                        String code2 = jsonObjectInfo.getString("code");
                        String msg2 = jsonObjectInfo.getString("msg");
                        if (code2.equals("S00001")) {
                            // data goes to the view as raw text without parsing; what it holds is
                            // left to getRequireNub.
                            String data = jsonObjectInfo.getString("data");
                            //成功的总数据
                            view.getRequireNub(data);
                        } else {
                            // An inner failure reports the inner pair, e.g. inner code "S00002"
                            // with msg "m" gives setShow("S00002", "m"), while an outer failure
                            // reports the outer code and msg.
                            view.setShow(code2, msg2);
                        }
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON at either level is reported as code "1" with the fixed
                    // server-error text.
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

    //商品添加网络(购物车不存在的商品添加)
    @Override
    public void setRequireAdd(String accessToken, String dishId, String imgpath, String goodsName, String price, String memo) {
        // Same two-level handling as setRequireNub but for an item not yet in the cart, so no
        // packages value is sent; success hands data to getRequireAdd.
        MainServer.getRetailAdd(accessToken, dishId,imgpath,goodsName,price,memo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-商品添加网络数据---------", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        JSONObject jsonObjectInfo = new JSONObject(result1);
                        String code2 = jsonObjectInfo.getString("code");
                        String msg2 = jsonObjectInfo.getString("msg");
                        if (code2.equals("S00001")) {
                            String data = jsonObjectInfo.getString("data");
                            //成功的总数据
                            view.getRequireAdd(data);
                        } else {
                            view.setShow(code2, msg2);
                        }
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    //查询车里商品信息
    @Override
    public void setRetailList(String accessToken) {
        // Unlike GuidePresenter.setRetailList, result here is the cart array itself with no inner
        // envelope, and a failing code gives an empty list instead of setShow.
        MainServer.getRetailList(accessToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-购物车网络数据---------", TokenOverdue.filterChinese(result));
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    List<CartBean> cartBeanList = new ArrayList<>();
                    if (code.equals("00001")) {
                        String result1 = jsonObject.getString("result");
                        // Only the exact text "[]" skips Gson and keeps the empty list; any other
                        // text, even "[ ]" with a space, is parsed as a CartBean array.
                        if (!result1.equals("[]")) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<CartBean>>() {
                            }.getType();
                            cartBeanList = gson.fromJson(result1, listType);
                        }

                    }
                    view.getRetailList(cartBeanList);
                } catch (JSONException e) {
                    // As with the goods lists, a parse failure is only printed and the view is not
                    // told.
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
