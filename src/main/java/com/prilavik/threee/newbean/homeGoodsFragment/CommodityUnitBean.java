/*
 * Holds one unit's data for a commodity: prices, barcode, stock and spec text, step and multiple
 * values, a list of CustomizedColumnBean entries, and two int counters. Every field is reached
 * through a plain getter and setter with no validation. Setters store the references they are
 * given, so callers share the same list and BigDecimal instances they pass in.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

import java.math.BigDecimal;
import java.util.List;

public class CommodityUnitBean {

    /**
     * Prices and totals are boxed Double, so an unset value is null and unboxing it throws.
     */
    private Double commoditySalePrice;
    private Double commoditySaleTotal;
    private String commodityMainBarcode;
    private Double commodityPromotionPrice;//促销价
    /**
     * Defaults to false, as the primitive int counters default to 0.
     */
    private boolean commodityInventoryShow = false;
    private String commodityVirtualStore;//虚拟库存
    private Long commodityBirthDay;//生日
    private String commoditySpec;//规格
    private Integer commodityUnitDefault;
    /**
     * The step is a BigDecimal, not a Double, so arithmetic on it goes through BigDecimal methods
     * rather than operators.
     */
    private BigDecimal commodityAddStep;
    private Double commodityBatchPrice;
    private Integer commodityMultiple;
    private Long commodityUnitId;
    private String commodityWeightType;//		特殊计算方式
    private String commodityWeightUnit;//	按体积计算单位
    /**
     * Stays null until set. The getter returns that same list, so changes made through it are seen
     * by every holder of this bean.
     */
    private List<CustomizedColumnBean> customizedColumnList;

    /**
     * Unlike the boxed fields, both counters default to 0 and can never be null.
     */
    private int otNub;//购物车数量
    private int omNub;

    public int getOtNub() {
        return otNub;
    }

    public void setOtNub(int otNub) {
        this.otNub = otNub;
    }

    public int getOmNub() {
        return omNub;
    }

    public void setOmNub(int omNub) {
        this.omNub = omNub;
    }

    public String getCommodityWeightType() {
        return commodityWeightType;
    }

    public void setCommodityWeightType(String commodityWeightType) {
        this.commodityWeightType = commodityWeightType;
    }

    public String getCommodityWeightUnit() {
        return commodityWeightUnit;
    }

    public void setCommodityWeightUnit(String commodityWeightUnit) {
        this.commodityWeightUnit = commodityWeightUnit;
    }

    public Integer getCommodityMultiple() {
        return commodityMultiple;
    }

    public void setCommodityMultiple(Integer commodityMultiple) {
        this.commodityMultiple = commodityMultiple;
    }

    public Long getCommodityUnitId() {
        return commodityUnitId;
    }

    public void setCommodityUnitId(Long commodityUnitId) {
        this.commodityUnitId = commodityUnitId;
    }

    public Double getCommodityBatchPrice() {
        return commodityBatchPrice;
    }

    public void setCommodityBatchPrice(Double commodityBatchPrice) {
        this.commodityBatchPrice = commodityBatchPrice;
    }

    public Double getCommoditySalePrice() {
        return commoditySalePrice;
    }

    public void setCommoditySalePrice(Double commoditySalePrice) {
        this.commoditySalePrice = commoditySalePrice;
    }

    public String getCommodityMainBarcode() {
        return commodityMainBarcode;
    }

    public void setCommodityMainBarcode(String commodityMainBarcode) {
        this.commodityMainBarcode = commodityMainBarcode;
    }

    public Double getCommoditySaleTotal() {
        return commoditySaleTotal;
    }

    public void setCommoditySaleTotal(Double commoditySaleTotal) {
        this.commoditySaleTotal = commoditySaleTotal;
    }

    public Double getCommodityPromotionPrice() {
        return commodityPromotionPrice;
    }

    public void setCommodityPromotionPrice(Double commodityPromotionPrice) {
        this.commodityPromotionPrice = commodityPromotionPrice;
    }

    public boolean isCommodityInventoryShow() {
        return commodityInventoryShow;
    }

    public void setCommodityInventoryShow(boolean commodityInventoryShow) {
        this.commodityInventoryShow = commodityInventoryShow;
    }

    public String getCommodityVirtualStore() {
        return commodityVirtualStore;
    }

    public void setCommodityVirtualStore(String commodityVirtualStore) {
        this.commodityVirtualStore = commodityVirtualStore;
    }

    public Long getCommodityBirthDay() {
        return commodityBirthDay;
    }

    public void setCommodityBirthDay(Long commodityBirthDay) {
        this.commodityBirthDay = commodityBirthDay;
    }

    public String getCommoditySpec() {
        return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public Integer getCommodityUnitDefault() {
        return commodityUnitDefault;
    }

    public void setCommodityUnitDefault(Integer commodityUnitDefault) {
        this.commodityUnitDefault = commodityUnitDefault;
    }

    /**
     * Returns the stored instance, and BigDecimal cannot be changed after creation, so sharing it
     * cannot alter this bean.
     */
    public BigDecimal getCommodityAddStep() {
        return commodityAddStep;
    }

    public void setCommodityAddStep(BigDecimal commodityAddStep) {
        this.commodityAddStep = commodityAddStep;
    }

    public List<CustomizedColumnBean> getCustomizedColumnList() {
        return customizedColumnList;
    }

    /**
     * The list is stored as given, without a copy or null check.
     */
    public void setCustomizedColumnList(List<CustomizedColumnBean> customizedColumnList) {
        this.customizedColumnList = customizedColumnList;
    }

}
