/*
 * Declares an empty class with no fields, methods or data.
 */
package com.prilavik.threee.ui.home.bean;

public class BannerBean {
}
