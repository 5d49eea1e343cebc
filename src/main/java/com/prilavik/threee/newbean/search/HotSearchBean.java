package com.prilavik.threee.newbean.search;

public class HotSearchBean {
}
