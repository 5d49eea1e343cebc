/*
 * Pairs a View that receives a raw PingZ result string, an AllTokenBean, or a code and message
 * with a presenter that takes an okhttp3 RequestBody or one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;

import okhttp3.RequestBody;

public interface OrderPayContract {
    interface View {

        void getPingZ(String data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setPingZ(RequestBody requestBody, String s);
        void setAllToken(String allTokenData);
    }


}
