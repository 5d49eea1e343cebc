/*
 * Defines a View with five callbacks, for a token, a banner, a CartBean list, a MyBasicDataBean
 * and a PeopleInfoBean, plus setShow, and a presenter of five requests that each take one string.
 */
package com.prilavik.threee.contract;

import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

public interface GuideContract {
    interface View {
        void getAllToken(AllTokenBean token);

        void getBanner(BannerBean data);

        void getRetailList(List<CartBean> cartBean);

        void getInfo(MyBasicDataBean data);

        void getPeopleInfo(PeopleInfoBean token);

        void setShow(String code, String msg);
    }

    interface presenter {
        /**
         * Takes the same login_code string as setPeopleInfo, yet the View side has separate
         * callbacks for the two results: getInfo with a MyBasicDataBean and getPeopleInfo with a
         * PeopleInfoBean.
         */
        void setInfo(String login_code);

        void setPeopleInfo(String login_code);

        void setBanner(String banner_type);

        void setRetailList(String deviceInfo);

        void setAllToken(String AllToken);
    }

}
