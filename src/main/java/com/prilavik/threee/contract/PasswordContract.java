/*
 * Defines a View that receives a UnifyBean, an AllTokenBean, or a code and message, and a
 * presenter of two single-string methods, one of which takes a mobile number.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface PasswordContract {
    interface View {

        void getPasswordYzm(UnifyBean para);

        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);
    }

    interface presenter {

        void setYzm(String mobile);
        void setAllToken(String allTokenData);
    }


}
