/*
 * Title and content of one notice, each exposed through a getter; id is held privately.
 */
package com.prilavik.threee.newbean.classify;

public class NoticeDetailsBean {
    private String id;
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
