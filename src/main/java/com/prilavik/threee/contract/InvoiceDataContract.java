/*
 * Pairs a View that receives an AddressBean, an AllTokenBean, a raw string from getKaiP, or a code
 * and message with a presenter of three string requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface InvoiceDataContract {
    interface View {
        void getAddress(AddressBean addr_list);
        void getAllToken(AllTokenBean token);
        void getKaiP(String data);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setAddress(String value);
        void setAllToken(String allTokenData);
        /**
         * The only request here that takes a key and a sort string besides the token.
         */
        void setKaiP(String token,String key,String sort);
    }


}
