/*
 * Defines a View that receives a CartBean list, a RetailPreteBean list, raw strings for delete and
 * quantity results, an AddressBean, an AllTokenBean, or a code and message. The presenter has six
 * string-only requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;

import java.util.List;

public interface ShoppingCartContract {
    interface View {
        void getRetailList(List<CartBean> cartBean);

        /**
         * Receives a RetailPreteBean list, not the CartBean list that getRetailList gets.
         */
        void getRequireQuire(List<RetailPreteBean> cartBean);
        void getRequireDel(String data);
        void getRequireNub(String data);
        void getAddress(AddressBean addr_list);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setAddress(String para);

        void setRetailList(String deviceInfo);

        void setRequireQuire(String deviceInfo, String id);

        void setRequireDel(String deviceInfo, String id);

        /**
         * Unlike setRequireNub in the goods contracts, takes num and position where those take
         * step and k_id, all as strings, followed by shop_id, name and phone.
         */
        void setRequireNub(String deviceInfo, String id, String num, String position,String shop_id,String name,String phone);

        void setAllToken(String allTokenData);
    }


}
