/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

public class CommoditySkuBean {
}
