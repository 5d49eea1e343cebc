/*
 * Pairs a View that receives an AddressBean, an AllTokenBean, or a code and message with a
 * presenter whose two methods each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface AddressContract {
    interface View {
        void getAddress(AddressBean addr_list);
        void getAllToken(AllTokenBean token);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setAddress(String value);
        void setAllToken(String allTokenData);
    }
}
