/*
 * Defines a View that gets a NoticeDetailsBean, or a message with no code, and a presenter that
 * requests by data and key strings.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.classify.NoticeDetailsBean;

public interface NoticeDetailsContract {
    interface View {
        void seTextContent(NoticeDetailsBean data);
        //重新见到请求数据
        void setShow(String msg);

    }

    interface presenter {

        void geTextContent(String data,String key);

    }


}
