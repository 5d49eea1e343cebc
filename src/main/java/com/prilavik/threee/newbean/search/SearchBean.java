/*
 * Holds a nested commodity record as a mutable data object: a flat set of scalar fields plus three
 * lists of static nested types, where each unit entry can carry its own list of column entries and
 * each SKU entry carries two attribute lists. Every member is a private field with a getter that
 * returns it and a setter that assigns it directly, with no validation, copying or derived values,
 * so a read always yields exactly what was last set. Unset numeric fields read as zero, booleans
 * as false, and strings, lists and the one boxed Integer as null. No call order is required: any
 * setter may run at any time, in any sequence.
 */
package com.prilavik.threee.newbean.search;

import java.util.List;

/**
 * No constructor is declared, so instances come from Java's implicit no-argument constructor and
 * are filled through setters. Neither equals nor hashCode is overridden, so equality is identity
 * from Object: two beans with identical field values are unequal, and a HashSet keeps both.
 */
public class SearchBean {

    /**
     * Declared as boxed Integer, unlike the other numeric fields, so null stays distinct from 0
     * when the value was never set. Unboxing a null here into an int, as in int p =
     * bean.getUserHasDataPrivilege(), throws NullPointerException.
     */
    private Integer userHasDataPrivilege;
    private int otNub;
    private int omNub;
    private String commodityPinyin;
    private int commodityNum;
    private int commodityBrandId;
    private int buyCommodityNum;
    private int commodityCategoryId;
    private String commodityCode;
    private boolean participatePromotion;
    /**
     * A long, while the next time-like field is a double; nothing in this class fixes a unit or
     * converts between the two.
     */
    private long estimateSendTime;
    private String commoditySupplierName;
    /**
     * Moving this value into the long field above needs an explicit cast, which truncates toward
     * zero: (long) 2.7 gives 2, and (long) -2.7 gives -2.
     */
    private double estimateNotPayTime;
    private int commodityType;
    private boolean commoditySaleEmpty;
    private int groupTotalBuyerNum;
    /**
     * A double, so it can hold fractional quantities. Comparing it with an int such as
     * buyCommodityNum widens the int to double first, so 3 compared against 2.5 is evaluated as
     * 3.0 against 2.5.
     */
    private double commodityMoq;
    private int commodityOrder;
    private String commodityAdContent;
    private int commoditySaleWay;
    private boolean estimateAble;
    private int commoditySupplierId;
    private double estimatePayFate;
    private int groupTotalCommodityNum;
    private String commodityMainPic;
    private int commoditySaleStatus;
    private int commodityStoreStatus;
    private String commoditySupplierPic;
    private int limitCommodityNum;
    private String commodityIntroduce;
    private int commodityWeight;
    /**
     * A long, while commoditySupplierId and SkuListBean.skuId are ints. Narrowing this id with an
     * (int) cast wraps once it passes Integer.MAX_VALUE, 2147483647; for example, (int)
     * 2147483648L yields -2147483648.
     */
    private long commodityId;
    private int buyerNum;
    private int indexCategoryOrder;
    private String commodityName;
    private String commodityValidTimeUnit;
    private int commodityValidTimeVal;
    private String commodityAdTag;
    /**
     * The three list fields start as null, not empty, so iterating one that was never set throws
     * NullPointerException. The setters store the caller's list reference without copying, so
     * later changes through either reference show up in both places.
     */
    private List<PicListBean> picList;
    private List<UnitListBean> unitList;
    private List<SkuListBean> skuList;

    /**
     * Returns the boxed field as is, including null; see the field note for the unboxing hazard.
     */
    public Integer getUserHasDataPrivilege() {
        return userHasDataPrivilege;
    }

    /**
     * Accepts null, which clears the value back to its unset state; the primitive setters have no
     * equivalent, since 0 cannot be told apart from never set.
     */
    public void setUserHasDataPrivilege(Integer userHasDataPrivilege) {
        this.userHasDataPrivilege = userHasDataPrivilege;
    }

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

    public String getCommodityPinyin() {
        return commodityPinyin;
    }

    public void setCommodityPinyin(String commodityPinyin) {
        this.commodityPinyin = commodityPinyin;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public int getCommodityBrandId() {
        return commodityBrandId;
    }

    public void setCommodityBrandId(int commodityBrandId) {
        this.commodityBrandId = commodityBrandId;
    }

    public int getBuyCommodityNum() {
        return buyCommodityNum;
    }

    public void setBuyCommodityNum(int buyCommodityNum) {
        this.buyCommodityNum = buyCommodityNum;
    }

    public int getCommodityCategoryId() {
        return commodityCategoryId;
    }

    public void setCommodityCategoryId(int commodityCategoryId) {
        this.commodityCategoryId = commodityCategoryId;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    /**
     * Boolean getters follow the isX naming form rather than getX, which matters to any code that
     * locates properties by getter name.
     */
    public boolean isParticipatePromotion() {
        return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
        this.participatePromotion = participatePromotion;
    }

    public long getEstimateSendTime() {
        return estimateSendTime;
    }

    public void setEstimateSendTime(long estimateSendTime) {
        this.estimateSendTime = estimateSendTime;
    }

    public String getCommoditySupplierName() {
        return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
        this.commoditySupplierName = commoditySupplierName;
    }

    public double getEstimateNotPayTime() {
        return estimateNotPayTime;
    }

    public void setEstimateNotPayTime(double estimateNotPayTime) {
        this.estimateNotPayTime = estimateNotPayTime;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public boolean isCommoditySaleEmpty() {
        return commoditySaleEmpty;
    }

    public void setCommoditySaleEmpty(boolean commoditySaleEmpty) {
        this.commoditySaleEmpty = commoditySaleEmpty;
    }

    public int getGroupTotalBuyerNum() {
        return groupTotalBuyerNum;
    }

    public void setGroupTotalBuyerNum(int groupTotalBuyerNum) {
        this.groupTotalBuyerNum = groupTotalBuyerNum;
    }

    /**
     * Returns the stored double unrounded; any formatting or rounding for display happens
     * elsewhere.
     */
    public double getCommodityMoq() {
        return commodityMoq;
    }

    public void setCommodityMoq(double commodityMoq) {
        this.commodityMoq = commodityMoq;
    }

    public int getCommodityOrder() {
        return commodityOrder;
    }

    public void setCommodityOrder(int commodityOrder) {
        this.commodityOrder = commodityOrder;
    }

    public String getCommodityAdContent() {
        return commodityAdContent;
    }

    public void setCommodityAdContent(String commodityAdContent) {
        this.commodityAdContent = commodityAdContent;
    }

    public int getCommoditySaleWay() {
        return commoditySaleWay;
    }

    public void setCommoditySaleWay(int commoditySaleWay) {
        this.commoditySaleWay = commoditySaleWay;
    }

    public boolean isEstimateAble() {
        return estimateAble;
    }

    public void setEstimateAble(boolean estimateAble) {
        this.estimateAble = estimateAble;
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }

    public double getEstimatePayFate() {
        return estimatePayFate;
    }

    public void setEstimatePayFate(double estimatePayFate) {
        this.estimatePayFate = estimatePayFate;
    }

    public int getGroupTotalCommodityNum() {
        return groupTotalCommodityNum;
    }

    public void setGroupTotalCommodityNum(int groupTotalCommodityNum) {
        this.groupTotalCommodityNum = groupTotalCommodityNum;
    }

    public String getCommodityMainPic() {
        return commodityMainPic;
    }

    public void setCommodityMainPic(String commodityMainPic) {
        this.commodityMainPic = commodityMainPic;
    }

    public int getCommoditySaleStatus() {
        return commoditySaleStatus;
    }

    public void setCommoditySaleStatus(int commoditySaleStatus) {
        this.commoditySaleStatus = commoditySaleStatus;
    }

    public int getCommodityStoreStatus() {
        return commodityStoreStatus;
    }

    public void setCommodityStoreStatus(int commodityStoreStatus) {
        this.commodityStoreStatus = commodityStoreStatus;
    }

    public String getCommoditySupplierPic() {
        return commoditySupplierPic;
    }

    public void setCommoditySupplierPic(String commoditySupplierPic) {
        this.commoditySupplierPic = commoditySupplierPic;
    }

    public int getLimitCommodityNum() {
        return limitCommodityNum;
    }

    public void setLimitCommodityNum(int limitCommodityNum) {
        this.limitCommodityNum = limitCommodityNum;
    }

    public String getCommodityIntroduce() {
        return commodityIntroduce;
    }

    public void setCommodityIntroduce(String commodityIntroduce) {
        this.commodityIntroduce = commodityIntroduce;
    }

    public int getCommodityWeight() {
        return commodityWeight;
    }

    public void setCommodityWeight(int commodityWeight) {
        this.commodityWeight = commodityWeight;
    }

    /**
     * Returns the full long; callers storing it in an int lose the high bits as described at the
     * field.
     */
    public long getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(long commodityId) {
        this.commodityId = commodityId;
    }

    public int getBuyerNum() {
        return buyerNum;
    }

    public void setBuyerNum(int buyerNum) {
        this.buyerNum = buyerNum;
    }

    public int getIndexCategoryOrder() {
        return indexCategoryOrder;
    }

    public void setIndexCategoryOrder(int indexCategoryOrder) {
        this.indexCategoryOrder = indexCategoryOrder;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityValidTimeUnit() {
        return commodityValidTimeUnit;
    }

    public void setCommodityValidTimeUnit(String commodityValidTimeUnit) {
        this.commodityValidTimeUnit = commodityValidTimeUnit;
    }

    public int getCommodityValidTimeVal() {
        return commodityValidTimeVal;
    }

    public void setCommodityValidTimeVal(int commodityValidTimeVal) {
        this.commodityValidTimeVal = commodityValidTimeVal;
    }

    public String getCommodityAdTag() {
        return commodityAdTag;
    }

    public void setCommodityAdTag(String commodityAdTag) {
        this.commodityAdTag = commodityAdTag;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<PicListBean> getPicList() {
        return picList;
    }

    /**
     * Stores the reference as given, including null, which restores the unset state.
     */
    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Static nested, so it is created as new SearchBean.PicListBean() without any outer instance,
     * and it holds no reference back to one.
     */
    public static class PicListBean {

        /**
         * Defaults to 0 when never set, so several unset entries tie. Nothing in this class sorts
         * picList by this value; entries stay in insertion order unless a caller sorts them.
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

    /**
     * Static nested and independent of any SearchBean instance. It holds several double price
     * fields side by side, and no code here relates them, for example by requiring one to be below
     * another.
     */
    public static class UnitListBean {

        private double commodityPromotionPrice;
        /**
         * An int step, while commodityAddStep below is a double. Nothing here checks that either
         * is positive or that the two agree.
         */
        private int commodityMultiple;
        private String commoditySpec;
        private int commoditySaleTotal;
        private String commodityMainBarcode;
        private double commoditySalePrice;
        private boolean commodityInventoryShow;
        private double commodityBatchPrice;
        private String commodityWeightUnit;
        private int commodityUnitId;
        /**
         * A double step, so repeated additions can drift. For example, adding 0.1 three times to 0
         * gives 0.30000000000000004, not 0.3, which matters to anything comparing the sum with
         * exact equality.
         */
        private double commodityAddStep;
        private String commodityVirtualStore;
        private String commodityWeightType;
        /**
         * Kept as an int rather than a boolean, and nothing in this class ensures that only one
         * entry in a unitList carries any particular value here.
         */
        private int commodityUnitDefault;
        /**
         * Null until set, like the outer lists, and stored without copying.
         */
        private List<CustomizedColumnListBean> customizedColumnList;

        public double getCommodityPromotionPrice() {
            return commodityPromotionPrice;
        }

        public void setCommodityPromotionPrice(double commodityPromotionPrice) {
            this.commodityPromotionPrice = commodityPromotionPrice;
        }

        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public String getCommoditySpec() {
            return commoditySpec;
        }

        public void setCommoditySpec(String commoditySpec) {
            this.commoditySpec = commoditySpec;
        }

        public int getCommoditySaleTotal() {
            return commoditySaleTotal;
        }

        public void setCommoditySaleTotal(int commoditySaleTotal) {
            this.commoditySaleTotal = commoditySaleTotal;
        }

        public String getCommodityMainBarcode() {
            return commodityMainBarcode;
        }

        public void setCommodityMainBarcode(String commodityMainBarcode) {
            this.commodityMainBarcode = commodityMainBarcode;
        }

        public double getCommoditySalePrice() {
            return commoditySalePrice;
        }

        public void setCommoditySalePrice(double commoditySalePrice) {
            this.commoditySalePrice = commoditySalePrice;
        }

        public boolean isCommodityInventoryShow() {
            return commodityInventoryShow;
        }

        public void setCommodityInventoryShow(boolean commodityInventoryShow) {
            this.commodityInventoryShow = commodityInventoryShow;
        }

        public double getCommodityBatchPrice() {
            return commodityBatchPrice;
        }

        public void setCommodityBatchPrice(double commodityBatchPrice) {
            this.commodityBatchPrice = commodityBatchPrice;
        }

        public String getCommodityWeightUnit() {
            return commodityWeightUnit;
        }

        public void setCommodityWeightUnit(String commodityWeightUnit) {
            this.commodityWeightUnit = commodityWeightUnit;
        }

        public int getCommodityUnitId() {
            return commodityUnitId;
        }

        public void setCommodityUnitId(int commodityUnitId) {
            this.commodityUnitId = commodityUnitId;
        }

        public double getCommodityAddStep() {
            return commodityAddStep;
        }

        public void setCommodityAddStep(double commodityAddStep) {
            this.commodityAddStep = commodityAddStep;
        }

        public String getCommodityVirtualStore() {
            return commodityVirtualStore;
        }

        public void setCommodityVirtualStore(String commodityVirtualStore) {
            this.commodityVirtualStore = commodityVirtualStore;
        }

        public String getCommodityWeightType() {
            return commodityWeightType;
        }

        public void setCommodityWeightType(String commodityWeightType) {
            this.commodityWeightType = commodityWeightType;
        }

        public int getCommodityUnitDefault() {
            return commodityUnitDefault;
        }

        public void setCommodityUnitDefault(int commodityUnitDefault) {
            this.commodityUnitDefault = commodityUnitDefault;
        }

        /**
         * Returns the live nested list; edits through it change this unit entry.
         */
        public List<CustomizedColumnListBean> getCustomizedColumnList() {
            return customizedColumnList;
        }

        public void setCustomizedColumnList(List<CustomizedColumnListBean> customizedColumnList) {
            this.customizedColumnList = customizedColumnList;
        }

        /**
         * Nested two levels deep, created as new
         * SearchBean.UnitListBean.CustomizedColumnListBean(). It keeps both columnOrder and
         * columnIndex as separate ints, and neither is checked for uniqueness or range.
         */
        public static class CustomizedColumnListBean {

            /**
             * Defaults to 0 when unset, so unset entries share the same position; no code here
             * orders by it.
             */
            private int columnOrder;
            private String columnCode;
            private int columnIndex;
            /**
             * Holds the value as a String whatever its apparent type, so numeric or date content
             * must be parsed by the reader.
             */
            private String columnValue;
            private String columnName;

            public int getColumnOrder() {
                return columnOrder;
            }

            public void setColumnOrder(int columnOrder) {
                this.columnOrder = columnOrder;
            }

            public String getColumnCode() {
                return columnCode;
            }

            public void setColumnCode(String columnCode) {
                this.columnCode = columnCode;
            }

            public int getColumnIndex() {
                return columnIndex;
            }

            public void setColumnIndex(int columnIndex) {
                this.columnIndex = columnIndex;
            }

            public String getColumnValue() {
                return columnValue;
            }

            public void setColumnValue(String columnValue) {
                this.columnValue = columnValue;
            }

            public String getColumnName() {
                return columnName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }
        }
    }

    /**
     * Static nested per-SKU entry. Unlike UnitListBean, it keeps price and inventory as Strings,
     * so arithmetic needs parsing first.
     */
    public static class SkuListBean {

        /**
         * Parsing with Integer.parseInt throws NullPointerException when the field is unset, and
         * NumberFormatException for inputs such as "" or "12.0".
         */
        private String skuInventory;
        /**
         * Parsing with Double.parseDouble throws NullPointerException when unset and
         * NumberFormatException for "" or "abc"; "19.90" parses to 19.9.
         */
        private String skuPrice;
        private String skuWeightUnit;
        /**
         * Defaults to false, so a SKU entry built without calling setCanSale reads as not
         * sellable.
         */
        private boolean canSale;
        private String fullSkuPic;
        /**
         * An int, narrower than the long commodityId on the outer bean.
         */
        private int skuId;
        /**
         * Two lists sit side by side: this one pairs each name with a list of values, and
         * skuAttrList pairs each name with one value. Nothing in this class checks that the two
         * are consistent.
         */
        private List<SkuAllAttrListBean> skuAllAttrList;
        private List<SkuAttrListBean> skuAttrList;

        public String getSkuInventory() {
            return skuInventory;
        }

        public void setSkuInventory(String skuInventory) {
            this.skuInventory = skuInventory;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuWeightUnit() {
            return skuWeightUnit;
        }

        public void setSkuWeightUnit(String skuWeightUnit) {
            this.skuWeightUnit = skuWeightUnit;
        }

        public boolean isCanSale() {
            return canSale;
        }

        public void setCanSale(boolean canSale) {
            this.canSale = canSale;
        }

        public String getFullSkuPic() {
            return fullSkuPic;
        }

        public void setFullSkuPic(String fullSkuPic) {
            this.fullSkuPic = fullSkuPic;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        /**
         * Returns the live list; changes through it affect this SKU entry.
         */
        public List<SkuAllAttrListBean> getSkuAllAttrList() {
            return skuAllAttrList;
        }

        public void setSkuAllAttrList(List<SkuAllAttrListBean> skuAllAttrList) {
            this.skuAllAttrList = skuAllAttrList;
        }

        public List<SkuAttrListBean> getSkuAttrList() {
            return skuAttrList;
        }

        public void setSkuAttrList(List<SkuAttrListBean> skuAttrList) {
            this.skuAttrList = skuAttrList;
        }

        /**
         * One attribute name paired with a list of candidate values.
         */
        public static class SkuAllAttrListBean {

            private String skuAttrName;
            /**
             * A plain List<String>, so duplicate values and their given order are kept exactly;
             * nothing here deduplicates or sorts them.
             */
            private List<String> skuAttrValueList;

            public String getSkuAttrName() {
                return skuAttrName;
            }

            public void setSkuAttrName(String skuAttrName) {
                this.skuAttrName = skuAttrName;
            }

            public List<String> getSkuAttrValueList() {
                return skuAttrValueList;
            }

            /**
             * Stores the caller's list without copying.
             */
            public void setSkuAttrValueList(List<String> skuAttrValueList) {
                this.skuAttrValueList = skuAttrValueList;
            }
        }

        /**
         * A single name and value pair. Nothing here checks that skuValue appears in the matching
         * SkuAllAttrListBean value list.
         */
        public static class SkuAttrListBean {

            private String skuName;
            private String skuValue;

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            /**
             * Returns the stored String, including null when it was never set.
             */
            public String getSkuValue() {
                return skuValue;
            }

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }
        }
    }
}
