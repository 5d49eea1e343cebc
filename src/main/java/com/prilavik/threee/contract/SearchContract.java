/*
 * Groups a View that receives a HotSearchBean, an AllTokenBean, or a code and message with a
 * presenter of two requests that each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.HotSearchBean;

public interface SearchContract {
    interface View {
        void getHotSearch(HotSearchBean data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);
    }

    interface presenter {
        void setHotSearch(String token);
        void setAllToken(String allTokenData);
    }

}
