/*
 * Sets out a View that receives a UnifyBean from a submit, an AllTokenBean, or a code and message,
 * and a presenter of two requests that each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface PasswordTwoContract {
    interface View {

        void getPasswordSubmit(UnifyBean para);

        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);
    }

    interface presenter {

        void setPasswordSubmit(String token);
        void setAllToken(String allTokenData);
    }


}
