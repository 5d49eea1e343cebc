/*
 * Pairs an image path with an int order, both reached only through plain getters and setters.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

public class CommodityPicBean {
    /**
     * The order defaults to 0 and the path to null when never set.
     */
    private int commodityPicOrder;
    private String commodityPicPath;

    public int getCommodityPicOrder() {
        return commodityPicOrder;
    }

    public void setCommodityPicOrder(int commodityPicOrder) {
        this.commodityPicOrder = commodityPicOrder;
    }

    public String getCommodityPicPath() {
        return commodityPicPath;
    }

    public void setCommodityPicPath(String commodityPicPath) {
        this.commodityPicPath = commodityPicPath;
    }
}
