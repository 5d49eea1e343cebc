package com.prilavik.threee.newbean.classify;

public class NoticeDetailsBean {
}
