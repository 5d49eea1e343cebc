/*
 * Result list of brands, each with a Chinese name, an id and a picture address, all strings. The
 * id is a String too, so compare it with equals, not with ==.
 */
package com.prilavik.threee.newbean.classify;

import java.util.List;

public class ClassBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
        private String brandNameCN;
        private String brandId;
        private String brandFullPicture;

        public String getBrandNameCN() {
            return brandNameCN;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandFullPicture() {
            return brandFullPicture;
        }
    }
}
