/*
 * Groups a View that receives a raw order result string, an AllTokenBean, or a code and message
 * with a presenter for order and token requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;

public interface OrderContract {
    interface View {

        void getOrder(String data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setOrder(String token, String data,String key);

        void setAllToken(String allTokenData);
    }


}
