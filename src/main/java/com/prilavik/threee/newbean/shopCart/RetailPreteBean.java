/*
 * Holds the data of one order as plain fields with getters and setters: money totals, receiver and
 * supplier details, several boolean switches, three nested holder objects and a list of
 * OrderDetailBean lines, each with its own prices, quantities, status codes and promotion data. No
 * method computes, checks or links any value. Each getter returns exactly what its setter last
 * stored, or the Java default if nothing was stored. So callers need no call order, and any rule
 * tying totals together has to be kept outside this class. Amounts come in double, BigDecimal and
 * String form, so callers converting between them choose the rounding.
 */
package com.prilavik.threee.newbean.shopCart;

import com.prilavik.threee.newbean.homeGoodsFragment.CommoditySkuBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no constructor, so the implicit no-argument one gives every field its Java default: null for
 * objects and boxed numbers, 0 or 0.0 for primitive numbers, and false for booleans.
 */
public class RetailPreteBean {

    /**
     * Stays null until setOrderDetail is called; nothing sets an empty list, so code that iterates
     * it must check for null first.
     */
    private List<OrderDetailBean> orderDetail;
    /**
     * The order-level totals are binary double values, so sums can drift; for example, 0.1 plus
     * 0.2 gives 0.30000000000000004, and values shown as money may need rounding.
     */
    private double orderCommodityTotalMoney;
    private double orderTotalMoney;
    private double orderDistributionPay;
    private double orderTotalTax;
    private double orderAlreadyPayMoney;
    /**
     * Nothing here keeps waitPayMoney equal to orderTotalMoney minus orderAlreadyPayMoney, or to
     * any other field; each amount is stored separately.
     */
    private double waitPayMoney;
    /**
     * Both change flags start false and change only through their setters; no method here reads
     * them.
     */
    private boolean applyChangeTotal;
    private boolean applyChangeDistribution;
    private String receiveContactNum;
    private String receiveAddress;
    private String receiverName;
    /**
     * Like the other primitive boolean switches, this reads false until set and can never be null.
     * A missing value and an explicit false look the same.
     */
    private boolean orderInvoiceNecessary;
    /**
     * Primitive int, so an unset supplier id reads as 0. The per-line commoditySupplierId is a
     * nullable Long, and comparing the two needs unboxing and widening.
     */
    private int orderSupplierId;
    private String orderSupplierName;
    private String orderSupplierTelphone;
    private String orderSupplierPic;
    private boolean orderInvoiceCompany;
    private boolean orderGenerateSaleman;
    private boolean enableBatchNo;
    private boolean enableSerialNo;
    /**
     * Unlike the double totals, these two amounts are BigDecimal and start as null, so arithmetic
     * on them needs a null check before calling methods such as add.
     */
    private BigDecimal orderRequirePayMoney;
    private BigDecimal extractFee;
    /**
     * Kept as text, not a number; this class never parses it, so the string is returned exactly as
     * stored, including any formatting.
     */
    private String userProfitTotalMoney;
    /**
     * The three nested holders start null and are replaced whole by their setters; no method here
     * creates a default instance.
     */
    private OrderPickInfoBeanBean orderPickInfoBean;
    private OrderExchangeCommodityBeanBean orderExchangeCommodityBean;
    private SaleCommodityInfoBean saleCommodityInfo;

    /**
     * Declares no fields or methods, so an instance carries no data beyond its identity, and
     * getSaleCommodityInfo only tells whether one was set.
     */
    public static class SaleCommodityInfoBean {
    }

    /**
     * Also declares no members; holding one shows only that setOrderExchangeCommodityBean received
     * a non-null object.
     */
    public static class OrderExchangeCommodityBeanBean {
    }

    /**
     * Declares no members either; getOrderPickInfoBean returns the stored instance or null.
     */
    public static class OrderPickInfoBeanBean {

    }

    /**
     * Returns the stored reference. BigDecimal is immutable, so a caller cannot change the stored
     * amount through it, only replace it with the setter.
     */
    public BigDecimal getOrderRequirePayMoney() {
        return orderRequirePayMoney;
    }

    public void setOrderRequirePayMoney(BigDecimal orderRequirePayMoney) {
        this.orderRequirePayMoney = orderRequirePayMoney;
    }

    /**
     * May return null when no fee was set; unlike the double getters, there is no default of zero.
     */
    public BigDecimal getExtractFee() {
        return extractFee;
    }

    public void setExtractFee(BigDecimal extractFee) {
        this.extractFee = extractFee;
    }

    public boolean isEnableSerialNo() {
        return enableSerialNo;
    }

    public void setEnableSerialNo(boolean enableSerialNo) {
        this.enableSerialNo = enableSerialNo;
    }

    /**
     * Returns the stored double directly; 0.0 can mean either a real zero total or that the setter
     * was never called.
     */
    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getReceiveContactNum() {
        return receiveContactNum;
    }

    public void setReceiveContactNum(String receiveContactNum) {
        this.receiveContactNum = receiveContactNum;
    }

    /**
     * Returns the stored string unchanged; callers that need a number must parse it and handle
     * null or text that does not parse.
     */
    public String getUserProfitTotalMoney() {
        return userProfitTotalMoney;
    }

    public void setUserProfitTotalMoney(String userProfitTotalMoney) {
        this.userProfitTotalMoney = userProfitTotalMoney;
    }

    /**
     * Returns the instance stored by setSaleCommodityInfo; because the class has no fields, only
     * the null check and identity of the result carry meaning.
     */
    public SaleCommodityInfoBean getSaleCommodityInfo() {
        return saleCommodityInfo;
    }

    public void setSaleCommodityInfo(SaleCommodityInfoBean saleCommodityInfo) {
        this.saleCommodityInfo = saleCommodityInfo;
    }

    public boolean isApplyChangeTotal() {
        return applyChangeTotal;
    }

    public void setApplyChangeTotal(boolean applyChangeTotal) {
        this.applyChangeTotal = applyChangeTotal;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public OrderExchangeCommodityBeanBean getOrderExchangeCommodityBean() {
        return orderExchangeCommodityBean;
    }

    public void setOrderExchangeCommodityBean(OrderExchangeCommodityBeanBean orderExchangeCommodityBean) {
        this.orderExchangeCommodityBean = orderExchangeCommodityBean;
    }

    public boolean isApplyChangeDistribution() {
        return applyChangeDistribution;
    }

    public void setApplyChangeDistribution(boolean applyChangeDistribution) {
        this.applyChangeDistribution = applyChangeDistribution;
    }

    public double getOrderCommodityTotalMoney() {
        return orderCommodityTotalMoney;
    }

    /**
     * Takes an int while the field and getter use double; the assignment widens it, so 12 is
     * stored and returned as 12.0, and a fractional amount cannot be passed through this parameter
     * type.
     */
    public void setOrderCommodityTotalMoney(int orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public double getOrderDistributionPay() {
        return orderDistributionPay;
    }

    /**
     * Same int-to-double widening as the commodity total: passing 8 makes getOrderDistributionPay
     * return 8.0.
     */
    public void setOrderDistributionPay(int orderDistributionPay) {
        this.orderDistributionPay = orderDistributionPay;
    }

    public boolean isOrderInvoiceCompany() {
        return orderInvoiceCompany;
    }

    public void setOrderInvoiceCompany(boolean orderInvoiceCompany) {
        this.orderInvoiceCompany = orderInvoiceCompany;
    }

    public String getOrderSupplierTelphone() {
        return orderSupplierTelphone;
    }

    public void setOrderSupplierTelphone(String orderSupplierTelphone) {
        this.orderSupplierTelphone = orderSupplierTelphone;
    }

    public double getOrderAlreadyPayMoney() {
        return orderAlreadyPayMoney;
    }

    /**
     * Also takes an int, widened on assignment; the double field can hold a fraction only if it is
     * set some other way than through this method.
     */
    public void setOrderAlreadyPayMoney(int orderAlreadyPayMoney) {
        this.orderAlreadyPayMoney = orderAlreadyPayMoney;
    }

    public boolean isOrderGenerateSaleman() {
        return orderGenerateSaleman;
    }

    public void setOrderGenerateSaleman(boolean orderGenerateSaleman) {
        this.orderGenerateSaleman = orderGenerateSaleman;
    }

    public OrderPickInfoBeanBean getOrderPickInfoBean() {
        return orderPickInfoBean;
    }

    public void setOrderPickInfoBean(OrderPickInfoBeanBean orderPickInfoBean) {
        this.orderPickInfoBean = orderPickInfoBean;
    }

    public String getOrderSupplierPic() {
        return orderSupplierPic;
    }

    public void setOrderSupplierPic(String orderSupplierPic) {
        this.orderSupplierPic = orderSupplierPic;
    }

    public double getOrderTotalTax() {
        return orderTotalTax;
    }

    /**
     * Unlike the int setters beside it, this one takes a double, so a tax of 1.25 is stored
     * exactly as passed.
     */
    public void setOrderTotalTax(double orderTotalTax) {
        this.orderTotalTax = orderTotalTax;
    }

    public boolean isOrderInvoiceNecessary() {
        return orderInvoiceNecessary;
    }

    public void setOrderInvoiceNecessary(boolean orderInvoiceNecessary) {
        this.orderInvoiceNecessary = orderInvoiceNecessary;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getOrderSupplierName() {
        return orderSupplierName;
    }

    public void setOrderSupplierName(String orderSupplierName) {
        this.orderSupplierName = orderSupplierName;
    }

    public boolean isEnableBatchNo() {
        return enableBatchNo;
    }

    public void setEnableBatchNo(boolean enableBatchNo) {
        this.enableBatchNo = enableBatchNo;
    }

    /**
     * Returns 0 when no supplier id was set, since the field is a primitive int.
     */
    public int getOrderSupplierId() {
        return orderSupplierId;
    }

    public void setOrderSupplierId(int orderSupplierId) {
        this.orderSupplierId = orderSupplierId;
    }

    public double getWaitPayMoney() {
        return waitPayMoney;
    }

    /**
     * Takes an int, so waitPayMoney is always a whole number when it comes through this setter;
     * for example, 30 becomes 30.0.
     */
    public void setWaitPayMoney(int waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing lines through the result
     * changes the order's list directly.
     */
    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Stores the caller's list reference as given; later changes the caller makes to that list
     * show up through getOrderDetail, and passing null clears it.
     */
    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * One line of the order. Most of its fields are boxed types (Long, Float, Double, Integer), so
     * each may be null, and assigning one to a primitive triggers auto-unboxing, which throws
     * NullPointerException when the value is null.
     */
    public static class OrderDetailBean {
        /**
         * The identifiers commodityId, skuId, commoditySupplierId and groupBuyUserId are nullable
         * Longs; compare them with equals, because == on boxed Longs compares references for
         * values outside the small cached range.
         */
        private Long commodityId;
        private String commodityName;
        private String commodityMainPic;
        private String commodityCode;
        private String commoditySpec;
        /**
         * Tax rate and tax money are Float while prices and the total are Double. Mixing them in
         * one expression widens Float to double, which exposes float rounding; for example, 0.1f
         * becomes 0.10000000149011612.
         */
        private Float commodityTax;
        /**
         * The fields come in Ot and Om pairs (sale price, number, unit, barcode, send number and
         * price, already-sent, rejected, real price). Each pair member is stored on its own, and
         * nothing here converts one into the other.
         */
        private Double commoditySaleOtPrice;
        private Double commoditySaleOmPrice;
        private Float commodityOtNum;
        private String commodityOtUnit;
        private Float commodityOmNum;
        private String commodityOmUnit;
        private String commodityOtMainBarcode;
        private String commodityOmMainBarcode;
        private String commodityPurchaseComment;
        private Float commodityLargessNum;
        private String commodityLargessUnit;
        private Float commoditySendOtNum;
        private Float commoditySendOmNum;
        private Double commoditySendOtPrice;
        private Double commoditySendOmPrice;
        /**
         * Send and purchase status are nullable Integer codes with no constants or checks here, so
         * any int, or null, is accepted as given.
         */
        private Integer commoditySendStatus;
        private Integer commodityPurchaseStatus;
        private Float commodityTaxMoney;
        private Double commodityTotalMoney;
        private Long commoditySupplierId;
        private Float commodityAlreadySendOtNum;
        private Float commodityAlreadySendOmNum;
        /**
         * Nullable Integer; no method here uses it to check or round the quantity fields.
         */
        private Integer commodityMultiple;
        private Float commodityDiscount;
        /**
         * The promotion and sku lists start null and are stored by reference, as is
         * exchangePriceList below.
         */
        private List<String> promotionList;
        private List<CommoditySkuBean> skuUnitList;
        private Long skuId;
        private Float commodityRejectedOtNum;
        private Float commodityRejectedOmNum;
        private Long groupBuyUserId;
        /**
         * The only field with an initializer: a new line has joinPromotion true, while every other
         * boolean here starts false.
         */
        private boolean joinPromotion = true;
        private Integer commodityType;
        private Integer commodityCategoryId;
        private String commodityCategoryName;
        private Double commodityOtRealPrice;
        private Double commodityOmRealPrice;
        /**
         * Nullable Long stored as given; this class neither converts nor checks it.
         */
        private Long commodityBirthDay;
        private String commodityOfflinePkcode;
        private Float commodityPointRate;
        private List<String> exchangePriceList;
        /**
         * Primitive int, so an unset original type reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int commodityOriginalType;
        /**
         * Primitive boolean defaulting to false, so a line counts as not presale until
         * setPresaleCommodity(true) is called.
         */
        private boolean presaleCommodity;

        public int getCommodityOriginalType() {
            return commodityOriginalType;
        }

        public void setCommodityOriginalType(int commodityOriginalType) {
            this.commodityOriginalType = commodityOriginalType;
        }

        public boolean isPresaleCommodity() {
            return presaleCommodity;
        }

        public void setPresaleCommodity(boolean presaleCommodity) {
            this.presaleCommodity = presaleCommodity;
        }

        public Long getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(Long commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getCommoditySpec() {
            return commoditySpec;
        }

        public void setCommoditySpec(String commoditySpec) {
            this.commoditySpec = commoditySpec;
        }

        /**
         * Returns null when no tax was set; writing float t = getCommodityTax() would then throw
         * NullPointerException on unboxing.
         */
        public Float getCommodityTax() {
            return commodityTax;
        }

        public void setCommodityTax(Float commodityTax) {
            this.commodityTax = commodityTax;
        }

        /**
         * Nullable Double; when a price arrives as a primitive double, the setter parameter boxes
         * it automatically.
         */
        public Double getCommoditySaleOtPrice() {
            return commoditySaleOtPrice;
        }

        public void setCommoditySaleOtPrice(Double commoditySaleOtPrice) {
            this.commoditySaleOtPrice = commoditySaleOtPrice;
        }

        public Double getCommoditySaleOmPrice() {
            return commoditySaleOmPrice;
        }

        public void setCommoditySaleOmPrice(Double commoditySaleOmPrice) {
            this.commoditySaleOmPrice = commoditySaleOmPrice;
        }

        /**
         * Returns the boxed Float unchanged; arithmetic such as getCommodityOtNum() + 1 unboxes it
         * and fails on null.
         */
        public Float getCommodityOtNum() {
            return commodityOtNum;
        }

        public void setCommodityOtNum(Float commodityOtNum) {
            this.commodityOtNum = commodityOtNum;
        }

        public String getCommodityOtUnit() {
            return commodityOtUnit;
        }

        public void setCommodityOtUnit(String commodityOtUnit) {
            this.commodityOtUnit = commodityOtUnit;
        }

        public Float getCommodityOmNum() {
            return commodityOmNum;
        }

        public void setCommodityOmNum(Float commodityOmNum) {
            this.commodityOmNum = commodityOmNum;
        }

        public String getCommodityOmUnit() {
            return commodityOmUnit;
        }

        public void setCommodityOmUnit(String commodityOmUnit) {
            this.commodityOmUnit = commodityOmUnit;
        }

        public String getCommodityOtMainBarcode() {
            return commodityOtMainBarcode;
        }

        public void setCommodityOtMainBarcode(String commodityOtMainBarcode) {
            this.commodityOtMainBarcode = commodityOtMainBarcode;
        }

        public String getCommodityOmMainBarcode() {
            return commodityOmMainBarcode;
        }

        public void setCommodityOmMainBarcode(String commodityOmMainBarcode) {
            this.commodityOmMainBarcode = commodityOmMainBarcode;
        }

        public String getCommodityPurchaseComment() {
            return commodityPurchaseComment;
        }

        public void setCommodityPurchaseComment(String commodityPurchaseComment) {
            this.commodityPurchaseComment = commodityPurchaseComment;
        }

        /**
         * The largess number and unit are separate fields, and nothing ties this number to either
         * the Ot or the Om unit.
         */
        public Float getCommodityLargessNum() {
            return commodityLargessNum;
        }

        public void setCommodityLargessNum(Float commodityLargessNum) {
            this.commodityLargessNum = commodityLargessNum;
        }

        public String getCommodityLargessUnit() {
            return commodityLargessUnit;
        }

        public void setCommodityLargessUnit(String commodityLargessUnit) {
            this.commodityLargessUnit = commodityLargessUnit;
        }

        public Float getCommoditySendOtNum() {
            return commoditySendOtNum;
        }

        public void setCommoditySendOtNum(Float commoditySendOtNum) {
            this.commoditySendOtNum = commoditySendOtNum;
        }

        public Float getCommoditySendOmNum() {
            return commoditySendOmNum;
        }

        public void setCommoditySendOmNum(Float commoditySendOmNum) {
            this.commoditySendOmNum = commoditySendOmNum;
        }

        public Double getCommoditySendOtPrice() {
            return commoditySendOtPrice;
        }

        public void setCommoditySendOtPrice(Double commoditySendOtPrice) {
            this.commoditySendOtPrice = commoditySendOtPrice;
        }

        public Double getCommoditySendOmPrice() {
            return commoditySendOmPrice;
        }

        public void setCommoditySendOmPrice(Double commoditySendOmPrice) {
            this.commoditySendOmPrice = commoditySendOmPrice;
        }

        public Integer getCommoditySendStatus() {
            return commoditySendStatus;
        }

        public void setCommoditySendStatus(Integer commoditySendStatus) {
            this.commoditySendStatus = commoditySendStatus;
        }

        public Integer getCommodityPurchaseStatus() {
            return commodityPurchaseStatus;
        }

        public void setCommodityPurchaseStatus(Integer commodityPurchaseStatus) {
            this.commodityPurchaseStatus = commodityPurchaseStatus;
        }

        public Float getCommodityTaxMoney() {
            return commodityTaxMoney;
        }

        public void setCommodityTaxMoney(Float commodityTaxMoney) {
            this.commodityTaxMoney = commodityTaxMoney;
        }

        /**
         * The line total is stored as given and is not derived from prices, quantities, discount
         * or tax, so it can disagree with them.
         */
        public Double getCommodityTotalMoney() {
            return commodityTotalMoney;
        }

        public void setCommodityTotalMoney(Double commodityTotalMoney) {
            this.commodityTotalMoney = commodityTotalMoney;
        }

        public Long getCommoditySupplierId() {
            return commoditySupplierId;
        }

        public void setCommoditySupplierId(Long commoditySupplierId) {
            this.commoditySupplierId = commoditySupplierId;
        }

        public Float getCommodityAlreadySendOtNum() {
            return commodityAlreadySendOtNum;
        }

        public void setCommodityAlreadySendOtNum(Float commodityAlreadySendOtNum) {
            this.commodityAlreadySendOtNum = commodityAlreadySendOtNum;
        }

        public Float getCommodityAlreadySendOmNum() {
            return commodityAlreadySendOmNum;
        }

        public void setCommodityAlreadySendOmNum(Float commodityAlreadySendOmNum) {
            this.commodityAlreadySendOmNum = commodityAlreadySendOmNum;
        }

        public Integer getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(Integer commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        /**
         * Nullable Float stored unchanged; no method here applies it to any price or total.
         */
        public Float getCommodityDiscount() {
            return commodityDiscount;
        }

        public void setCommodityDiscount(Float commodityDiscount) {
            this.commodityDiscount = commodityDiscount;
        }

        /**
         * Returns the stored list reference, so changes made through it affect this line; it
         * returns null when no list was set.
         */
        public List<String> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<String> promotionList) {
            this.promotionList = promotionList;
        }

        /**
         * Holds CommoditySkuBean objects from the homeGoodsFragment package by reference; changes
         * to those shared objects show up here.
         */
        public List<CommoditySkuBean> getSkuUnitList() {
            return skuUnitList;
        }

        public void setSkuUnitList(List<CommoditySkuBean> skuUnitList) {
            this.skuUnitList = skuUnitList;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Float getCommodityRejectedOtNum() {
            return commodityRejectedOtNum;
        }

        public void setCommodityRejectedOtNum(Float commodityRejectedOtNum) {
            this.commodityRejectedOtNum = commodityRejectedOtNum;
        }

        public Float getCommodityRejectedOmNum() {
            return commodityRejectedOmNum;
        }

        public void setCommodityRejectedOmNum(Float commodityRejectedOmNum) {
            this.commodityRejectedOmNum = commodityRejectedOmNum;
        }

        public Long getGroupBuyUserId() {
            return groupBuyUserId;
        }

        public void setGroupBuyUserId(Long groupBuyUserId) {
            this.groupBuyUserId = groupBuyUserId;
        }

        /**
         * Returns true for a line never touched by setJoinPromotion, because of the field
         * initializer.
         */
        public boolean isJoinPromotion() {
            return joinPromotion;
        }

        /**
         * Overwrites the true default; passing false is the only way this flag becomes false.
         */
        public void setJoinPromotion(boolean joinPromotion) {
            this.joinPromotion = joinPromotion;
        }

        public Integer getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(Integer commodityType) {
            this.commodityType = commodityType;
        }

        public Integer getCommodityCategoryId() {
            return commodityCategoryId;
        }

        public void setCommodityCategoryId(Integer commodityCategoryId) {
            this.commodityCategoryId = commodityCategoryId;
        }

        public String getCommodityCategoryName() {
            return commodityCategoryName;
        }

        public void setCommodityCategoryName(String commodityCategoryName) {
            this.commodityCategoryName = commodityCategoryName;
        }

        public Double getCommodityOtRealPrice() {
            return commodityOtRealPrice;
        }

        public void setCommodityOtRealPrice(Double commodityOtRealPrice) {
            this.commodityOtRealPrice = commodityOtRealPrice;
        }

        public Double getCommodityOmRealPrice() {
            return commodityOmRealPrice;
        }

        public void setCommodityOmRealPrice(Double commodityOmRealPrice) {
            this.commodityOmRealPrice = commodityOmRealPrice;
        }

        public Long getCommodityBirthDay() {
            return commodityBirthDay;
        }

        public void setCommodityBirthDay(Long commodityBirthDay) {
            this.commodityBirthDay = commodityBirthDay;
        }

        public String getCommodityOfflinePkcode() {
            return commodityOfflinePkcode;
        }

        public void setCommodityOfflinePkcode(String commodityOfflinePkcode) {
            this.commodityOfflinePkcode = commodityOfflinePkcode;
        }

        /**
         * Nullable Float stored as given; no method here applies it to any price or amount.
         */
        public Float getCommodityPointRate() {
            return commodityPointRate;
        }

        public void setCommodityPointRate(Float commodityPointRate) {
            this.commodityPointRate = commodityPointRate;
        }

        /**
         * Returns the stored list of price strings by reference, or null; this class never parses
         * the entries.
         */
        public List<String> getExchangePriceList() {
            return exchangePriceList;
        }

        public void setExchangePriceList(List<String> exchangePriceList) {
            this.exchangePriceList = exchangePriceList;
        }
    }
}
