/*
 * Task list with a start time as a long and target and completed amounts as doubles. A ratio of
 * the two amounts gives NaN or Infinity, not an exception, when amount is 0.
 */
package com.prilavik.threee.newbean.myTask;

import java.util.List;

public class TaskBean {
    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {
        private long startTime;
        private double amount;
        private double completeAmount;

        public long getStartTime() {
            return startTime;
        }

        public double getAmount() {
            return amount;
        }

        public double getCompleteAmount() {
            return completeAmount;
        }
    }
}
