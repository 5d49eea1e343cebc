package com.prilavik.threee.newbean.message;

/**
 * 消息
 */

public class MessageBean {
}
