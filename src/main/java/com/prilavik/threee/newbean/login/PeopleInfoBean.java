/*
 * Wraps one user's info: company id and name, store id, price and store count. Only storeNum has a
 * setter, so it is the one value code can change after parsing. price is a String and needs
 * parsing before arithmetic.
 */
package com.prilavik.threee.newbean.login;

public class PeopleInfoBean {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {
        private int companyId;
        private int storeId;
        private String companyName;
        private String price;
        private int storeNum;

        public int getCompanyId() {
            return companyId;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPrice() {
            return price;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
        }
    }
}
