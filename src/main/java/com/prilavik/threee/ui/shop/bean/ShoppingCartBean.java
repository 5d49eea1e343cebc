/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.prilavik.threee.ui.shop.bean;

public class ShoppingCartBean {
}
