/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.prilavik.threee.ui.personal.bean;

public class LoginBean {
}
