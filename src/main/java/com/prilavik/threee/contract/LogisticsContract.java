/*
 * Defines a View that receives a list of the nested LogisticsBean.LogisticsListBean type, an
 * AllTokenBean, or a code and message, and a presenter that requests by token and order_id.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.LogisticsBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

import java.util.List;

public interface LogisticsContract {
    interface View {

        /**
         * Receives only the inner list, not a whole LogisticsBean.
         */
        void getStoreNub(List<LogisticsBean.LogisticsListBean> data);
        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setStoreNub(String token,String order_id);
        void setAllToken(String allTokenData);
    }


}
