/*
 * Groups a View that receives a MessageBean, delete results, an AllTokenBean, or a code and
 * message with a presenter whose three requests each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.message.MessageBean;
import com.prilavik.threee.newbean.myTask.TaskBean;

public interface MessageContract {
    interface View {
        void getMessage(MessageBean data);
        /**
         * Delete results arrive as a TaskBean.
         */
        void getDelMessage(TaskBean data);
        void getAllToken(AllTokenBean token);
        void setShow(String code, String msg);
    }

    interface presenter {
        void setMessage(String token);

        /**
         * Takes only a token string; no message id parameter appears in the signature.
         */
        void setDelMessage(String token);

        void setAllToken(String allTokenData);
    }


}
