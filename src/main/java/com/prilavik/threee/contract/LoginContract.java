/*
 * Sets out a View with callbacks for a PeopleInfoBean, a PeopleTokenBean, a UnifyBean, an
 * AllTokenBean, and a code and message. The presenter's four methods each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.login.PeopleTokenBean;

public interface LoginContract {
    interface View {
        void getPeopleInfo(PeopleInfoBean para);
        void getLoginToken(PeopleTokenBean para);
        /**
         * Receives the general UnifyBean, while the people info and token results each have their
         * own bean type.
         */
        void getLoginYzm(UnifyBean para);
        void getAllToken(AllTokenBean token);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setPeopleInfo(String para);
        void setLoginToken(String para);
        void setYzm(String para);
        void setAllToken(String allTokenData);
    }


}
