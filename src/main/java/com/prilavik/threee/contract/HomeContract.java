/*
 * Groups a View that receives an AllTokenBean, a CartBean list, or a code and message with a
 * presenter of two requests that each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

public interface HomeContract {
    interface View {
        void getAllToken(AllTokenBean token);
        void getRetailList(List<CartBean> cartBean);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setRetailList(String token);
        void setAllToken(String AllToken);
    }

}
