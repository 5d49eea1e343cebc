/*
 * Defines a View that receives lists of SearchBean or TuiJBean, an AllTokenBean, or a code and
 * message, and a presenter of three string-only request methods.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;

import java.util.List;

public interface ClassifySearchContract {
    interface View {
        /**
         * Overloads Object.getClass() only by its List parameter, so a call without an argument
         * still reaches the inherited method.
         */
        void getClass(List<SearchBean> data);

        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);

        void getTuiJRequire(List<TuiJBean> data);

    }

    interface presenter {
        void setClass(String data,String gc_id);
        void setHelpShop(String token,String name);
        void setAllToken(String allTokenData);
    }


}
