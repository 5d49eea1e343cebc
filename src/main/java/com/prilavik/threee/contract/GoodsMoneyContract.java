/*
 * Pairs a View that receives an AllTokenBean, a BannerBean, or a code and message with a presenter
 * that asks for a token or for a banner by a banner_type string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;

public interface GoodsMoneyContract {
    interface View {
        void getAllToken(AllTokenBean token);

        void getBanner(BannerBean data);

        //重新见到请求数据
        void setShow(String code, String msg);
    }

    interface presenter {
        void setAllToken(String allTokenData);

        void setBanner(String banner_type);
    }


}
