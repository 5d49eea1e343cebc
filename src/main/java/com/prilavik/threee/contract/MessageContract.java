package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myTask.TaskBean;

public interface MessageContract {
    interface View {
        void getMessage(TaskBean data);
        /**
         * Delete results arrive as the same TaskBean type as the message list.
         */
        void getDelMessage(TaskBean data);
        void getAllToken(AllTokenBean token);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setMessage(String token);

        void setDelMessage(String token);

        void setAllToken(String allTokenData);
    }


}
