/*
 * Defines a View that receives a TuiJBean list, a CartBean list, raw strings for add and quantity
 * results, a token bean, and a code and message. The presenter has six requests, all taking only
 * string arguments.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

public interface HomeGoodsContract {
    interface View {
        void getTuiJRequire(List<TuiJBean> data);
        void getRetailList(List<CartBean> cartBean);
        void getRequireAdd(String data);
        void getRequireNub(String data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setTuiJRequire(String token,String shop_id);
        void setRetailList(String deviceInfo);
        /**
         * Takes gc_id as its last argument, after name and phone; only this request takes gc_id.
         */
        void setRequireAdd(String deviceInfo,String shop_id,String k_id,String name,String phone,String gc_id);
        /**
         * Takes id and step after deviceInfo and, unlike setRequireAdd, no gc_id. The signature
         * matches GoodsInfoContract's.
         */
        void setRequireNub(String deviceInfo,String id,String step,String shop_id,String k_id,String name,String phone);
        void setHelpShop(String token,String name);
        void setAllToken(String allTokenData);
    }


}
