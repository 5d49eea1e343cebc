/*
 * Implements the classify screen's presenter with five requests: the token list, two brand-class
 * loads, the banner and the home-page data. Token and banner responses use the UnifyBean envelope,
 * where errcode 0 with non-null data means success. The class loads read a raw JSON object whose
 * string code "00001" means success. The home-page response is parsed directly, with no status
 * check. Every outcome reaches the stored view as a typed bean or through setShow(code, message),
 * with code "1" for local failures.
 */
package com.prilavik.threee.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.threee.contract.ClassifyContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.classify.ClassBean;
import com.prilavik.threee.newbean.classify.NewHomePageTwoBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.netapiserver.LoginBefore;
import com.prilavik.threee.newnet.netapiserver.MainServer;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.threee.newnet.netutils.OnSuccessAndFaultSub;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyPresenter implements ClassifyContract.presenter {
    private Context context;
    /**
     * Target of every callback. Callbacks run after the request returns, so the view must stay
     * valid until then.
     */
    private ClassifyContract.View view;

    public ClassifyPresenter(Context context, ClassifyContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setAllToken(String localSaveToken) {
        // Token request through LoginBefore; its envelope handling matches
        // AddressPresenter.setAllToken.
        LoginBefore.getAllToken(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取访问所有接口网络数据---------", result);
                UnifyBean classificationInfo = GsonUtils.fromJson(result, UnifyBean.class);
                if (classificationInfo != null) {
                    if (classificationInfo.getErrcode() == 0) {
                        if (classificationInfo.getData() != null) {
                            // Serializing data back to JSON and parsing it again turns it into
                            // AllTokenBean.
                            String gsonS = GsonUtils.toJson(classificationInfo.getData());
                            AllTokenBean baodanInfo = GsonUtils.fromJson(gsonS, AllTokenBean.class);
                            view.getAllToken(baodanInfo);
                        } else {
                            // errcode 0 with null data still goes to setShow, with code "0".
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
                view.setShow("1", errorMsg);
                //请求失败
            }
        }));
    }

    @Override
    public void setClass(String localSaveToken) {
        // Loads brand classes. Unlike the envelope-based calls, the body is read as a JSONObject
        // with string fields code, msg and result.
        MainServer.getClass(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) {
                Log.d("-无权限品牌网络数据---------", result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // getString throws JSONException when a key is missing, so a body without code
                    // or msg ends in the catch branch, even on success.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Success is the exact string "00001"; any other code goes to setShow with the
                    // server's msg.
                    if (code.equals("00001")) {
                        // result is read as a string and parsed into ClassBean; a missing result
                        // key also raises JSONException.
                        ClassBean classBean = GsonUtils.fromJson(jsonObject.getString("result"), ClassBean.class);
                        // This is the contract's getClass(ClassBean) overload, not
                        // Object.getClass().
                        view.getClass(classBean);
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON or missing keys print the stack trace and report code "1".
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

    @Override
    public void setClassZ(String localSaveToken) {
        // Same endpoint, parsing and view callback as setClass; only the log tag differs.
        MainServer.getClass(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) {
                Log.d("-有权限品牌网络数据---------", result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("00001")) {
                        ClassBean classBean = GsonUtils.fromJson(jsonObject.getString("result"), ClassBean.class);
                        // Results reach the same view.getClass callback as setClass, so the view
                        // cannot tell which of the two requests produced them.
                        view.getClass(classBean);
                    } else {
                        view.setShow(code, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure here is reported exactly like one in setClass.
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

    @Override
    public void setBanner(String localSaveToken) {
        // Banner data follows the same envelope path as setAllToken and ends in view.getBanner.
        MainServer.getBanner(localSaveToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("获取Banner接口网络数据---------", result);
                UnifyBean classificationInfo = GsonUtils.fromJson(result, UnifyBean.class);
                if (classificationInfo != null) {
                    if (classificationInfo.getErrcode() == 0) {
                        if (classificationInfo.getData() != null) {
                            String gsonS = GsonUtils.toJson(classificationInfo.getData());
                            // data is serialized again and parsed as BannerBean.
                            BannerBean baodanInfo = GsonUtils.fromJson(gsonS, BannerBean.class);
                            view.getBanner(baodanInfo);
                        } else {
                            view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                        }
                    } else {
                        // A non-zero errcode forwards the server's code and errmsg.
                        view.setShow(classificationInfo.getErrcode() + "", classificationInfo.getErrmsg());
                    }
                } else {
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

    @Override
    public void getNewHomePageRequire(String LocalSave, String storeId, String temStoreId, String activityTopId, String userId, String saleUserId, String brandId, String temType, String sort) {
        // All nine arguments are forwarded unchanged and in the same order, so that order must
        // match MainServer.getNewHomePageRequire.
        MainServer.getNewHomePageRequire(LocalSave, storeId, temStoreId, activityTopId, userId, saleUserId, brandId, temType, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("2.0数据网络数据==", result);
                // The whole body is parsed as NewHomePageTwoBean, with no envelope or code check
                // before it reaches the view.
                NewHomePageTwoBean newHomePageBean = GsonUtils.fromJson(result, NewHomePageTwoBean.class);
                if (newHomePageBean != null) {
                    view.setNewHomePageRequire(newHomePageBean);
                } else {
                    // A null parse result reports code "1" with the no-data message "无数据".
                    view.setShow("1", "无数据");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // Request failures report code "1" with the error text, like every other request
                // in this class.
                view.setShow("1", errorMsg);
                //请求失败
            }
        }));
    }

}
