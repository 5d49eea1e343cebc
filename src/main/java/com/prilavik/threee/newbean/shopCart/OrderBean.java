/*
 * Carries one order as plain fields with getters and setters and no logic of its own: money totals
 * and tax, supplier name, picture, phone and id, invoice and change-request flags, batch and
 * serial switches, and a list of OrderDetailBean line items. Three nested holder classes have no
 * fields, so objects set into saleCommodityInfo, orderPickInfoBean and orderExchangeCommodityBean
 * carry no data readable through this class. Money is held as double, but several setters take
 * int, so amounts set through them are whole numbers widened on store; userProfitTotalMoney is
 * held as a String instead.
 */
package com.prilavik.threee.newbean.shopCart;

import java.util.List;

public class OrderBean {

    /**
     * Read back as double; setOrderTotalMoney takes int, so a call with 250 stores 250.0 and a
     * fractional total cannot be passed to it.
     */
    private double orderTotalMoney;
    /**
     * Same int-in, double-out pattern as the order total, through setOrderAlreadyPayMoney.
     */
    private double orderAlreadyPayMoney;
    private boolean orderInvoiceCompany;
    /**
     * Set through a double setter, so unlike the other money fields a fractional tax such as 3.45
     * is kept as given.
     */
    private double orderTotalTax;
    private String orderSupplierPic;
    private boolean orderGenerateSaleman;
    private double orderCommodityTotalMoney;
    /**
     * Plain int with no range check; the setter's value is returned unchanged.
     */
    private int orderDistributionPay;
    private boolean applyChangeDistribution;
    /**
     * Stored on its own: nothing here derives it from the total and the paid amount, so callers
     * keep the three consistent.
     */
    private double waitPayMoney;
    private int orderSupplierId;
    private String orderSupplierName;
    private boolean orderInvoiceNecessary;
    private String orderSupplierTelphone;
    private boolean applyChangeTotal;
    /**
     * Line items of the order; null until setOrderDetail runs.
     */
    private List<OrderDetailBean> orderDetail;
    private SaleCommodityInfoBean saleCommodityInfo;
    /**
     * Held as text, so arithmetic with the double money fields needs a parse first.
     */
    private String userProfitTotalMoney;
    private OrderPickInfoBeanBean orderPickInfoBean;
    private boolean enableBatchNo;//是否生成批次号, 为true代表生成,false代表不生成
    /**
     * Read by isEnableSerialNo; like every boolean field here it is false until set.
     */
    private boolean enableSerialNo;
    private OrderExchangeCommodityBeanBean orderExchangeCommodityBean;

    public boolean isEnableSerialNo() {
        return enableSerialNo;
    }

    public void setEnableSerialNo(boolean enableSerialNo) {
        this.enableSerialNo = enableSerialNo;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    /**
     * The parameter is int while the field and getter are double; the value widens on assignment,
     * so 99 becomes 99.0.
     */
    public void setOrderTotalMoney(int orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getUserProfitTotalMoney() {
        return userProfitTotalMoney;
    }

    /**
     * Stores the string as given, with no format check.
     */
    public void setUserProfitTotalMoney(String userProfitTotalMoney) {
        this.userProfitTotalMoney = userProfitTotalMoney;
    }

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
     * int parameter widened into the double field, as in setOrderTotalMoney.
     */
    public void setOrderCommodityTotalMoney(int orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public int getOrderDistributionPay() {
        return orderDistributionPay;
    }

    /**
     * Stores the int as given; no conversion happens, unlike the money setters.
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
     * int parameter widened on store; getOrderAlreadyPayMoney returns it as a double.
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
     * Takes double, so unlike the int money setters it keeps fractions.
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
     * int parameter widened to double, so 40 is later returned by getWaitPayMoney as 40.0.
     */
    public void setWaitPayMoney(int waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getOrderDetail.
     */
    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Has no fields or methods; an instance set through setOrderPickInfoBean carries no data
     * readable from here.
     */
    public static class OrderPickInfoBeanBean {


    }
    /**
     * Empty like OrderPickInfoBeanBean; only the reference set through
     * setOrderExchangeCommodityBean is held.
     */
    public static class OrderExchangeCommodityBeanBean {


    }
    /**
     * Empty holder; getSaleCommodityInfo returns the stored reference, or null if none was set.
     */
    public static class SaleCommodityInfoBean {

    }
    /**
     * One order line: commodity id, code, barcodes, name and picture, ot and om counts, sale, real
     * and sent prices for each, tax values and a promotion flag. Prices and totals are double, but
     * every setter for them takes int except setCommodityTax and setCommodityTaxMoney.
     */
    public static class OrderDetailBean {
        private double commodityTaxMoney;
        private double commodityTax;
        private boolean joinPromotion;
        private int commodityMultiple;
        private int commodityOmNum;//大箱数量
        private String commodityOmUnit;
        private double commodityTotalMoney;
        private String commodityCode;
        /**
         * Paired with commodityOmNum; both are int, unlike the BigDecimal quantities in CartBean.
         */
        private int commodityOtNum;
        private String commodityOtMainBarcode;
        private String commodityName;
        private double commodityOmRealPrice;
        private double commoditySaleOtPrice;
        private int commodityId;
        private double commoditySendOmPrice;
        /**
         * Sent counts are kept apart from the ordered counts; nothing in this class ties one to
         * the other.
         */
        private int commoditySendOtNum;
        private double commoditySendOtPrice;
        private String commodityOtUnit;
        private double commoditySaleOmPrice;
        private int commodityType;
        private String commodityMainPic;
        private double commodityOtRealPrice;
        private String commodityOmMainBarcode;
        private int commoditySendOmNum;

        public int getCommoditySendOtNum() {
            return commoditySendOtNum;
        }

        public void setCommoditySendOtNum(int commoditySendOtNum) {
            this.commoditySendOtNum = commoditySendOtNum;
        }

        public double getCommoditySaleOtPrice() {
            return commoditySaleOtPrice;
        }

        /**
         * int parameter into a double field, so 8 is stored as 8.0.
         */
        public void setCommoditySaleOtPrice(int commoditySaleOtPrice) {
            this.commoditySaleOtPrice = commoditySaleOtPrice;
        }

        public String getCommodityOtUnit() {
            return commodityOtUnit;
        }

        public void setCommodityOtUnit(String commodityOtUnit) {
            this.commodityOtUnit = commodityOtUnit;
        }

        public double getCommodityOmRealPrice() {
            return commodityOmRealPrice;
        }

        /**
         * Same widening as the other price setters; fractional prices cannot be passed in.
         */
        public void setCommodityOmRealPrice(int commodityOmRealPrice) {
            this.commodityOmRealPrice = commodityOmRealPrice;
        }

        public double getCommoditySendOtPrice() {
            return commoditySendOtPrice;
        }

        public void setCommoditySendOtPrice(int commoditySendOtPrice) {
            // int widened to double, matching setCommoditySendOmPrice.
            this.commoditySendOtPrice = commoditySendOtPrice;
        }

        public double getCommodityOtRealPrice() {
            return commodityOtRealPrice;
        }

        public void setCommodityOtRealPrice(int commodityOtRealPrice) {
            // int parameter; getCommodityOtRealPrice returns the widened double.
            this.commodityOtRealPrice = commodityOtRealPrice;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        public double getCommoditySaleOmPrice() {
            return commoditySaleOmPrice;
        }

        public void setCommoditySaleOmPrice(int commoditySaleOmPrice) {
            // int parameter widened into the double field, as with the ot sale price.
            this.commoditySaleOmPrice = commoditySaleOmPrice;
        }

        public String getCommodityOtMainBarcode() {
            return commodityOtMainBarcode;
        }

        public void setCommodityOtMainBarcode(String commodityOtMainBarcode) {
            this.commodityOtMainBarcode = commodityOtMainBarcode;
        }

        public int getCommodityOtNum() {
            return commodityOtNum;
        }

        public void setCommodityOtNum(int commodityOtNum) {
            this.commodityOtNum = commodityOtNum;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public void setCommodityCode(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getCommodityOmMainBarcode() {
            return commodityOmMainBarcode;
        }

        public void setCommodityOmMainBarcode(String commodityOmMainBarcode) {
            this.commodityOmMainBarcode = commodityOmMainBarcode;
        }

        public double getCommodityTotalMoney() {
            return commodityTotalMoney;
        }

        /**
         * The line total is stored as given, not computed here from counts and prices, so callers
         * keep it consistent.
         */
        public void setCommodityTotalMoney(int commodityTotalMoney) {
            this.commodityTotalMoney = commodityTotalMoney;
        }

        public double getCommodityTax() {
            return commodityTax;
        }

        /**
         * double parameter, so a fractional tax value is kept exactly as passed.
         */
        public void setCommodityTax(double commodityTax) {
            this.commodityTax = commodityTax;
        }

        public double getCommodityTaxMoney() {
            return commodityTaxMoney;
        }

        /**
         * Takes double like setCommodityTax, unlike the int price setters.
         */
        public void setCommodityTaxMoney(double commodityTaxMoney) {
            this.commodityTaxMoney = commodityTaxMoney;
        }

        public String getCommodityOmUnit() {
            return commodityOmUnit;
        }

        public void setCommodityOmUnit(String commodityOmUnit) {
            this.commodityOmUnit = commodityOmUnit;
        }

        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            // Stores the multiple as given; no check ties it to the ot or om counts.
            this.commodityMultiple = commodityMultiple;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public boolean isJoinPromotion() {
            return joinPromotion;
        }

        public void setJoinPromotion(boolean joinPromotion) {
            this.joinPromotion = joinPromotion;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
        }

        public int getCommoditySendOmNum() {
            return commoditySendOmNum;
        }

        public void setCommoditySendOmNum(int commoditySendOmNum) {
            this.commoditySendOmNum = commoditySendOmNum;
        }

        public double getCommoditySendOmPrice() {
            return commoditySendOmPrice;
        }

        public void setCommoditySendOmPrice(int commoditySendOmPrice) {
            // int widened to double like the other sent and sale price setters.
            this.commoditySendOmPrice = commoditySendOmPrice;
        }

        public int getCommodityOmNum() {
            return commodityOmNum;
        }

        public void setCommodityOmNum(int commodityOmNum) {
            // Stores the count as given, with no check against the sent count or
            // commodityMultiple.
            this.commodityOmNum = commodityOmNum;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            // Like every setter in this class, only assigns the field; no formatting is applied
            // here.
            this.commodityName = commodityName;
        }
    }
}
