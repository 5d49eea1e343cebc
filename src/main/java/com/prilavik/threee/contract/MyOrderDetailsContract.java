/*
 * Sets out a View that receives an SOrderBean, raw strings for clean and PingZ results, an
 * AllTokenBean, or a code and message, and a presenter of four requests, one of which takes an
 * okhttp3 RequestBody.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.SOrderBean;

import okhttp3.RequestBody;

public interface MyOrderDetailsContract {
    interface View {
        void getOrderDetail(SOrderBean data);
        void getOrderClean(String data);
        void getPingZ(String data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setOrderDetail(String token, String data,String key);
        void setOrderClean(String token, String data,String address,String key);
        /**
         * Has the same signature as setPingZ in MyOrderContract and OrderPayContract, so callers
         * build the RequestBody themselves.
         */
        void setPingZ(RequestBody requestBody, String s);
        void setAllToken(String allTokenData);
    }

}
