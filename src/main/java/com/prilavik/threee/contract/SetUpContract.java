/*
 * Pairs a View that receives a UnifyBean, an AllTokenBean, and show and cancel results with int
 * codes with a presenter for quit, token and cancel requests.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface SetUpContract {
    interface View {
        void getQuit(UnifyBean unifyBean);
        void getAllToken(AllTokenBean token);
        /**
         * Takes an int code, while setShow in the other contracts takes a String code.
         */
        void setShow(int code, String msg);
        void setCancel(int code, String msg);
    }

    interface presenter {
        void setQuit(String datas);
        void setAllToken(String allTokenData);
        /**
         * Sends mobile, sms_code, token, key and sign, all as strings.
         */
        void getCancel(String mobile, String sms_code, String token,String key,String sign);
    }


}
