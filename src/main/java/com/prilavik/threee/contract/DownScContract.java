/*
 * Sets out a View in which two callbacks both receive a DownLoadDataBean, one for child images and
 * one for images, plus token and message callbacks. The presenter's three methods each take one
 * string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;

public interface DownScContract {

    interface View {
        void getChildImage(DownLoadDataBean data);
        void getImage(DownLoadDataBean data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setChildImage(String token);
        void setImage(String token);
        void setAllToken(String allTokenData);
    }


}
