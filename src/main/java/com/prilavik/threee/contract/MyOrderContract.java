/*
 * Defines a View that receives an order list, raw strings for clean, remove and PingZ results, a
 * KaiPBean, a token bean, and a code and message. The presenter sends string requests, except one
 * that sends an okhttp3 RequestBody.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.kaip.KaiPBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.MyOrderBean;

import java.util.List;

import okhttp3.RequestBody;

public interface MyOrderContract {
    interface View {
        void getOrder(List<MyOrderBean> data);
        void getOrderClean(String data);
        void getOrderRemove(String data);
        void getPingZ(String data);
        void getFaP(KaiPBean data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setOrder(String token, String data,String key);
        /**
         * Unlike setOrder and setOrderRemove, puts an address string between data and key.
         */
        void setOrderClean(String token, String data,String address,String key);
        void setOrderRemove(String token, String data,String key);
        /**
         * Takes a RequestBody the caller has already built, plus one string, instead of separate
         * string fields.
         */
        void setPingZ(RequestBody requestBody, String s);

        void setFaP(String token);

        void setAllToken(String allTokenData);
    }

}
