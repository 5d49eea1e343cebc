/*
 * Pairs a View that receives a MyBasicDataBean, a raw string from getStoreNub, an AllTokenBean, or
 * a code and message with a presenter of three single-string requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;

public interface MyBasicDataContract {
    interface View {

        void getInfo(MyBasicDataBean data);
        void getStoreNub(String data);
        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setInfo(String token);
        void setStoreNub(String token);
        void setAllToken(String allTokenData);
    }


}
