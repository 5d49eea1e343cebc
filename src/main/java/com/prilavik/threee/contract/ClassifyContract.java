/*
 * Groups a View with five callbacks that each take one parsed bean, plus setShow for a code and
 * message, with a presenter whose five request methods take only strings.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.classify.ClassBean;
import com.prilavik.threee.newbean.classify.NewHomePageTwoBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface ClassifyContract {

    interface View {
        /**
         * Overloads Object.getClass() by its ClassBean parameter, so a call must pass the bean.
         * getClassZ also receives a ClassBean, so the two results differ only by which callback
         * runs.
         */
        void getClass(ClassBean data);
        void getClassZ(ClassBean data);
        void getAllToken(AllTokenBean token);
        //重新见到请求数据
        void setShow(String code, String msg);

        void setNewHomePageRequire(NewHomePageTwoBean data);

        void getBanner(BannerBean data);
    }

    interface presenter {
        void setClass(String data);
        void setClassZ(String data);
        void setAllToken(String allTokenData);
        /**
         * All nine parameters are strings, including price, page, limit, latitude and longitude,
         * so callers pass numbers and coordinates as text.
         */
        void getNewHomePageRequire(String platform, String member_id, String price,
                                   String page, String limit,String gc_id,String token,String shoplatitude,String shoplongitude);
        void setBanner(String banner_type);
    }


}
