/*
 * Splits goods detail work into a View and a presenter. The View receives a TuiJBean, a CartBean
 * list, raw strings for add and quantity results, a token bean, and a code and message. The
 * presenter requests with strings only.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

public interface GoodsInfoContract {
    interface View {
        void getDetailInfo(TuiJBean data);

        void getRetailList(List<CartBean> cartBean);

        void getRequireAdd(String data);

        void getRequireNub(String data);

        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setDetailInfo(String token, String goods_id);

        void setRetailList(String deviceInfo);

        /**
         * All six arguments are strings, with deviceInfo first and gc_id last, after the contact
         * name and phone.
         */
        void setRequireAdd(String deviceInfo, String shop_id, String k_id, String name, String phone, String gc_id);

        /**
         * Starts with deviceInfo like setRequireAdd, but takes id and step before shop_id and has
         * no gc_id.
         */
        void setRequireNub(String deviceInfo, String id, String step, String shop_id, String k_id, String name, String phone);

        void setAllToken(String allTokenData);
    }


}
