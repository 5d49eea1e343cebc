/*
 * Sets the contract between the shop cart's request side and its display side. Each presenter
 * method takes the View that should receive the outcome, and the matching View method gets either
 * the parsed result or setShow with a code and message.
 */
package com.prilavik.threee.ui.shop.testmvvp;

import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;

import java.util.List;

public interface ShopInteface {

    /**
     * Inside this interface the name View resolves to the nested ShopInteface.View, not to
     * android.view.View.
     */
    interface presenter {

        void setRequireQuire(View view, String userid, String token);

        void setRequireDel(View view, String userid, String FROMORDERQUANTITYID);

        void setAllToken(View view, String token);

        void setRequireNub(View view, String userid, String id,String nub,String oldnub,String newnub,String FROMORDERQUANTITYID,String token);

        void setRetailList(View view,String token);

        void setAddress(View view, String token);

    }

    interface View {

        void getRequireQuire(List<RetailPreteBean> data);

        void getRequireDel(String data);

        /**
         * The single error path shared by every request; it receives either a server code and
         * message or a locally chosen code with a message.
         */
        void setShow(String errcode, String errmsg);

        void getAllToken(AllTokenBean data);

        void getRequireNub(String data);

        void getRetailList(List<CartBean> data);

        void getAddress(AddressBean data);
    }

}
