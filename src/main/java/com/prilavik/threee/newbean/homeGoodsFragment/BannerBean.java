/*
 * Banner list: each entry pairs an image address with a creation time, both kept as strings, so
 * the time must be parsed before comparing.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

import java.util.List;

public class BannerBean {
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String imageUrl;
        private String createTime;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
