/*
 * Holds one commodity attribute as plain fields with getters and setters and no checks.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

public class CommodityAttrBean {

    /**
     * The boxed Long and Integer fields stay null until set, so callers that unbox them must check
     * first.
     */
    private Long commodityAttrId;
    private String commodityAttrName;
    private String commodityAttrValue;
    private Integer commoditySkuAttr;//Integer	商品属性是否为sku属性
    private Integer commoditySystemAttr;

    /**
     * Unlike the other fields it is primitive and defaults to false rather than null, and only its
     * setter changes it.
     */
    private boolean commodityAttrShow = false;

    public Long getCommodityAttrId() {
        return commodityAttrId;
    }

    public void setCommodityAttrId(Long commodityAttrId) {
        this.commodityAttrId = commodityAttrId;
    }

    public String getCommodityAttrName() {
        return commodityAttrName;
    }

    public void setCommodityAttrName(String commodityAttrName) {
        this.commodityAttrName = commodityAttrName;
    }

    public String getCommodityAttrValue() {
        return commodityAttrValue;
    }

    public void setCommodityAttrValue(String commodityAttrValue) {
        this.commodityAttrValue = commodityAttrValue;
    }

    public Integer getCommoditySkuAttr() {
        return commoditySkuAttr;
    }

    public void setCommoditySkuAttr(Integer commoditySkuAttr) {
        this.commoditySkuAttr = commoditySkuAttr;
    }

    public Integer getCommoditySystemAttr() {
        return commoditySystemAttr;
    }

    public void setCommoditySystemAttr(Integer commoditySystemAttr) {
        this.commoditySystemAttr = commoditySystemAttr;
    }

    public boolean isCommodityAttrShow() {
        return commodityAttrShow;
    }

    public void setCommodityAttrShow(boolean commodityAttrShow) {
        this.commodityAttrShow = commodityAttrShow;
    }
}
