package com.prilavik.threee.ui.personal.bean;

/**
 * One message of the list: its title, text and when it was sent (ms).
 */
public class MessageAdapterBean {
    private String title;
    private String content;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
