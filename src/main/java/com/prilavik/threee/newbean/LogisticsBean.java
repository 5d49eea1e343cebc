/*
 * Logistics timeline: a list of entries, each with a time string and a status string. There are no
 * setters, so the fields are written directly, as Gson does, and any missing key stays null.
 */
package com.prilavik.threee.newbean;

import java.util.List;

public class LogisticsBean {
    private List<LogisticsListBean> logisticsList;

    public List<LogisticsListBean> getLogisticsList() {
        return logisticsList;
    }

    public static class LogisticsListBean {
        private String time;
        private String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
