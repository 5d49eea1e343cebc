/*
 * List of saved addresses. Each entry has the recipient's name and phone, the province, city, area
 * and street parts, and a default marker, all read-only through getters.
 */
package com.prilavik.threee.newbean.address;

import java.util.List;

public class AddressBean {
    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public static class AddressListBean {
        private String username;
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * Kept as the int the data carries, so callers compare numbers rather than test a boolean.
         */
        private int isdefault;

        public String getUsername() {
            return username;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIsdefault() {
            return isdefault;
        }
    }
}
