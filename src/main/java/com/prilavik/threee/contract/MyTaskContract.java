/*
 * Pairs a View that receives a TaskBean, an AllTokenBean, or a code and message with a presenter
 * of two methods that each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myTask.TaskBean;

public interface MyTaskContract {

    interface View {
        void getTask(TaskBean data);

        void getAllToken(AllTokenBean token);

        //重新见到请求数据
        void setShow(String code, String msg);

    }

    interface presenter {
        void setAllToken(String allTokenData);

        void setTask(String allTokenData);
    }


}
