/*
 * Defines a View that receives a SearchBean list, a CartBean list, raw strings for add and
 * quantity results, a token bean, and a code and message. The presenter has five string-only
 * requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

public interface SearchDetailsContract {
    interface View {
        void getSearchDetail(List<SearchBean> data);
        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);
        void getRequireAdd(String data);
        void getRequireNub(String data);
        void getRetailList(List<CartBean> cartBean);
    }

    interface presenter {
        /**
         * Takes page and limit as strings, followed by datas, cartDatas, tokens and keys, so
         * callers pass page numbers as text.
         */
        void setSearchDetail(String page, String limit, String datas,String cartDatas,String tokens,String keys);

        void setRetailList(String deviceInfo);

        void setRequireAdd(String deviceInfo,String shop_id,String k_id,String name,String phone,String gc_id);

        /**
         * Has the same signature as setRequireNub in the goods contracts: id and step, and no
         * gc_id.
         */
        void setRequireNub(String deviceInfo,String id,String step,String shop_id,String k_id,String name,String phone);

        void setAllToken(String allTokenData);
    }

}
