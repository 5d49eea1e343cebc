/*
 * Wraps a list of message adapter items behind a getter; nothing in this class assigns it, so it
 * starts null.
 */
package com.prilavik.threee.newbean.message;

import com.prilavik.threee.ui.personal.bean.MessageAdapterBean;

import java.util.List;

/**
 * 消息
 */

public class MessageBean {
    private List<MessageAdapterBean> messageList;

    public List<MessageAdapterBean> getMessageList() {
        return messageList;
    }
}
