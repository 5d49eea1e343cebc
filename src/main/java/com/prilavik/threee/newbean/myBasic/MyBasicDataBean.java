/*
 * Wraps one staff record with a user name and telephone; getStaffBean returns null when the
 * wrapper holds none, so check it first.
 */
package com.prilavik.threee.newbean.myBasic;

public class MyBasicDataBean {
    private StaffBeanBean staffBean;

    public StaffBeanBean getStaffBean() {
        return staffBean;
    }

    public static class StaffBeanBean {
        private String userName;
        private String telephone;

        public String getUserName() {
            return userName;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
