/*
 * Mutable holder for one order: identifiers, buyer, supplier and receiver details, payment,
 * invoice, distribution and status codes, money totals, and lists of line items and deliveries.
 * Static nested classes model the sub-objects, from a promotion flag holder and two member-less
 * types to a delivery record and a wide line-item record. Nothing here computes or validates: each
 * getter returns its field as stored and each setter stores its argument, so totals are never
 * derived from line items and can disagree with them. Four order-level money setters come in int
 * and double overloads; the line-item price and total-money setters take int only, while the two
 * line tax setters take double.
 */
package com.prilavik.threee.newbean.myOrder;

import java.util.List;

public class MyOrderBean {

    private long orderAutoExecuteTime;
    /**
     * Numeric id, kept apart from the String orderNo; the two are stored independently, and an
     * unset id reads 0.
     */
    private int orderId;
    /**
     * receiverName, receiveAddress and receiveContactNum match the String fields of
     * InvoiceBaseInfoBean by name and type, but nothing copies values between the two beans.
     */
    private String receiveContactNum;
    /**
     * Kept as a String, unlike the double money fields beside it, so it must be parsed before any
     * arithmetic and may be null or non-numeric.
     */
    private String userProfitTotalMoney;
    private int orderSendOrderId;
    private int orderPayStatus;
    private String orderPayWay;
    /**
     * Order-level holder of a single joinPromotion flag; each OrderDetailBean carries its own
     * joinPromotion too, and nothing here keeps the two in step.
     */
    private SaleCommodityInfoBean saleCommodityInfo;
    private boolean applyChangeTotal;
    private String orderNo;
    private int orderRejectedStatus;
    private String receiveAddress;
    private OrderExchangeCommodityBeanBean orderExchangeCommodityBean;
    private boolean applyChangeDistribution;
    /**
     * All money fields are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004, which matters when comparing or displaying totals.
     */
    private double orderCommodityTotalMoney;
    private int orderDistributionPay;
    /**
     * A boolean defaulting to false, whereas InvoiceBaseInfoBean keeps invoiceCompany as a
     * nullable Integer, so moving between the two needs an explicit mapping and a rule for null.
     */
    private boolean orderInvoiceCompany;
    private String orderSupplierTelphone;
    private double orderAlreadyPayMoney;
    private int orderUserId;
    private int orderInvoiceType;
    private boolean orderGenerateSaleman;
    private OrderPickInfoBeanBean orderPickInfoBean;
    /**
     * Status and type codes are plain ints with no range check; an unset one reads as 0, so 0
     * cannot be told apart from a code never assigned.
     */
    private int orderStatus;
    private String orderUserName;
    private String orderSupplierPic;
    private double orderTotalTax;
    private int orderBillType;
    private String orderDistributionWay;
    private boolean orderInvoiceNecessary;
    private String receiverName;
    private String orderSupplierName;
    private boolean enableBatchNo;
    private long orderGenerateDate;
    private int orderSupplierId;
    private int orderSettlementStatus;
    /**
     * Null until setOrderDetail is called; the list reference is stored and returned as is, so
     * edits made through either side show up in the bean.
     */
    private List<OrderDetailBean> orderDetail;
    private List<OrderDeliverBean> orderDeliver;
    /**
     * Held separately from orderTotalMoney and orderAlreadyPayMoney; no code here keeps it equal
     * to total minus paid, so with 100.0 total and 30.0 paid it still reads back whatever was last
     * set.
     */
    private double waitPayMoney;
    private double orderTotalMoney;
    private double extractFee;
    /**
     * Boxed Integer, unlike the boolean invoice flags, so it can be null; unboxing a null, as in
     * bean.getOrderInvoiceEnable() == 1, throws NullPointerException.
     */
    private Integer orderInvoiceEnable;
    private boolean enableSerialNo;


    /**
     * Returns the stored list itself, not a copy; it is null if setOrderDeliver was never called,
     * so iterate only after a null check.
     */
    public List<OrderDeliverBean> getOrderDeliver() {
        return orderDeliver;
    }

    public void setOrderDeliver(List<OrderDeliverBean> orderDeliver) {
        this.orderDeliver = orderDeliver;
    }

    /**
     * double overload; a double, float or long argument resolves here because none of them narrows
     * to int, and the value is stored as given.
     */
    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public double getExtractFee() {
        return extractFee;
    }

    public void setExtractFee(double extractFee) {
        this.extractFee = extractFee;
    }

    /**
     * Same pair as setOrderTotalMoney: setOrderCommodityTotalMoney(12.5) lands here and keeps
     * 12.5, while setOrderCommodityTotalMoney(12) picks the int overload and stores 12.0.
     */
    public void setOrderCommodityTotalMoney(double orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public void setOrderAlreadyPayMoney(double orderAlreadyPayMoney) {
        this.orderAlreadyPayMoney = orderAlreadyPayMoney;
    }

    public void setWaitPayMoney(double waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public Integer getOrderInvoiceEnable() {
        return orderInvoiceEnable;
    }

    public void setOrderInvoiceEnable(Integer orderInvoiceEnable) {
        this.orderInvoiceEnable = orderInvoiceEnable;
    }

    public boolean isEnableSerialNo() {
        return enableSerialNo;
    }

    public void setEnableSerialNo(boolean enableSerialNo) {
        this.enableSerialNo = enableSerialNo;
    }

    /**
     * Returns a double whichever overload stored it, so setOrderTotalMoney(25) reads back as 25.0.
     */
    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    /**
     * int overload; an int, short, byte or char argument resolves here because int is more
     * specific than double, and the stored value is the same widened number, so 7 becomes 7.0.
     */
    public void setOrderTotalMoney(int orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public long getOrderAutoExecuteTime() {
        return orderAutoExecuteTime;
    }

    public void setOrderAutoExecuteTime(long orderAutoExecuteTime) {
        this.orderAutoExecuteTime = orderAutoExecuteTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getReceiveContactNum() {
        return receiveContactNum;
    }

    public void setReceiveContactNum(String receiveContactNum) {
        this.receiveContactNum = receiveContactNum;
    }

    public String getUserProfitTotalMoney() {
        return userProfitTotalMoney;
    }

    public void setUserProfitTotalMoney(String userProfitTotalMoney) {
        this.userProfitTotalMoney = userProfitTotalMoney;
    }

    public int getOrderSendOrderId() {
        return orderSendOrderId;
    }

    public void setOrderSendOrderId(int orderSendOrderId) {
        this.orderSendOrderId = orderSendOrderId;
    }

    public int getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(int orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getOrderPayWay() {
        return orderPayWay;
    }

    public void setOrderPayWay(String orderPayWay) {
        this.orderPayWay = orderPayWay;
    }

    /**
     * Null until set; callers reading isJoinPromotion through it need a null check first.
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderRejectedStatus() {
        return orderRejectedStatus;
    }

    public void setOrderRejectedStatus(int orderRejectedStatus) {
        this.orderRejectedStatus = orderRejectedStatus;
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
     * int overload of the commodity total; widening an int to double is exact, so any int from
     * -2147483648 to 2147483647 reads back unchanged.
     */
    public void setOrderCommodityTotalMoney(int orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    public int getOrderDistributionPay() {
        return orderDistributionPay;
    }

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
     * int overload; setOrderAlreadyPayMoney(30) and setOrderAlreadyPayMoney(30.0) leave the same
     * 30.0 in the field.
     */
    public void setOrderAlreadyPayMoney(int orderAlreadyPayMoney) {
        this.orderAlreadyPayMoney = orderAlreadyPayMoney;
    }

    public int getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(int orderUserId) {
        this.orderUserId = orderUserId;
    }

    public int getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setOrderInvoiceType(int orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    public boolean isOrderGenerateSaleman() {
        return orderGenerateSaleman;
    }

    public void setOrderGenerateSaleman(boolean orderGenerateSaleman) {
        this.orderGenerateSaleman = orderGenerateSaleman;
    }

    /**
     * Returns an instance of a type with no members, or null; only the null check carries
     * information.
     */
    public OrderPickInfoBeanBean getOrderPickInfoBean() {
        return orderPickInfoBean;
    }

    public void setOrderPickInfoBean(OrderPickInfoBeanBean orderPickInfoBean) {
        this.orderPickInfoBean = orderPickInfoBean;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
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

    public void setOrderTotalTax(double orderTotalTax) {
        this.orderTotalTax = orderTotalTax;
    }


    public int getOrderBillType() {
        return orderBillType;
    }

    public void setOrderBillType(int orderBillType) {
        this.orderBillType = orderBillType;
    }

    public String getOrderDistributionWay() {
        return orderDistributionWay;
    }

    public void setOrderDistributionWay(String orderDistributionWay) {
        this.orderDistributionWay = orderDistributionWay;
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
     * Returns 0 when never set, the same as orderAutoExecuteTime.
     */
    public long getOrderGenerateDate() {
        return orderGenerateDate;
    }

    public void setOrderGenerateDate(long orderGenerateDate) {
        this.orderGenerateDate = orderGenerateDate;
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
     * int overload of waitPayMoney, resolved for int arguments; fractional amounts such as 19.9
     * reach the double overload instead.
     */
    public void setWaitPayMoney(int waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public int getOrderSettlementStatus() {
        return orderSettlementStatus;
    }

    public void setOrderSettlementStatus(int orderSettlementStatus) {
        this.orderSettlementStatus = orderSettlementStatus;
    }

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }


    /**
     * Order-level promotion info holding one flag that defaults to false when never set.
     */
    public static class SaleCommodityInfoBean {
        private boolean joinPromotion;

        public boolean isJoinPromotion() {
            return joinPromotion;
        }

        public void setJoinPromotion(boolean joinPromotion) {
            this.joinPromotion = joinPromotion;
        }
    }


    /**
     * Declares no fields or methods, so an instance carries no values; the order only stores a
     * reference to it.
     */
    public static class OrderExchangeCommodityBeanBean {
    }


    /**
     * Also declares no members; the order holds it only by reference, which may be null.
     */
    public static class OrderPickInfoBeanBean {
    }

    /**
     * One delivery record; an order holds any number of these in orderDeliver, each with its own
     * company code, logisticNo, deliverTime and deliverWay.
     */
    public static class OrderDeliverBean {

        /**
         * Held as an int, so leading zeros in a code are lost and an unset code reads as 0.
         */
        private int deliverCompanyCode;
        /**
         * A String, so leading zeros and letters survive, unlike deliverCompanyCode; null until
         * set.
         */
        private String logisticNo;
        /**
         * long defaulting to 0; nothing here fixes its unit.
         */
        private long deliverTime;
        private String deliverWay;

        public int getDeliverCompanyCode() {
            return deliverCompanyCode;
        }

        public void setDeliverCompanyCode(int deliverCompanyCode) {
            this.deliverCompanyCode = deliverCompanyCode;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public long getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(long deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }
    }

    /**
     * One order line. Most quantities and prices come in parallel Om and Ot fields (number, sent,
     * already sent, rejected, sale price, real price, send price, unit, main barcode); this class
     * never relates the two sides or derives totals, and commodityMultiple is stored beside them
     * as a plain int.
     */
    public static class OrderDetailBean {

        /**
         * Quantities are ints, so fractional amounts cannot be held; sent and already-sent counts
         * are stored independently, and nothing keeps already-sent at or below the ordered number.
         */
        private int commodityAlreadySendOmNum;
        private int commoditySendOmNum;
        private int commodityOtNum;
        private int commodityLargessNum;
        private int commodityRejectedOmNum;
        /**
         * Line prices are doubles, but their setters accept int only, so values set through them
         * are whole numbers widened to double.
         */
        private double commoditySaleOmPrice;
        private int commodityOmNum;
        private int commodityAlreadySendOtNum;
        private int commoditySendOtNum;
        private double commoditySaleOtPrice;
        /**
         * Send and purchase statuses are ints with no range check, reading 0 when unset.
         */
        private int commoditySendStatus;
        private String commodityOtUnit;
        private double commodityOmRealPrice;
        private double commoditySendOtPrice;
        private int commodityRejectedOtNum;
        private double commodityOtRealPrice;
        private String commodityMainPic;
        private String commodityOmMainBarcode;
        private int commodityPurchaseStatus;
        /**
         * Stored as given, not computed from quantity and price; setting 3 units at 2.0 leaves it
         * 0.0 until setCommodityTotalMoney is called.
         */
        private double commodityTotalMoney;
        /**
         * commodityTax and commodityTaxMoney take double setters, so fractional values like 0.13
         * are kept, unlike the int-only price setters.
         */
        private double commodityTax;
        private double commodityTaxMoney;
        private double commoditySendOmPrice;
        private String commodityOmUnit;
        private int commodityMultiple;
        private int commodityType;
        private boolean joinPromotion;
        private int commodityId;
        private String commodityName;
        private int commodityPointRate;
        private String commodityOtMainBarcode;

        public int getCommoditySendOtNum() {
            return commoditySendOtNum;
        }

        public void setCommoditySendOtNum(int commoditySendOtNum) {
            this.commoditySendOtNum = commoditySendOtNum;
        }

        public int getCommodityAlreadySendOtNum() {
            return commodityAlreadySendOtNum;
        }

        public void setCommodityAlreadySendOtNum(int commodityAlreadySendOtNum) {
            this.commodityAlreadySendOtNum = commodityAlreadySendOtNum;
        }

        public double getCommoditySaleOtPrice() {
            return commoditySaleOtPrice;
        }

        /**
         * Accepts int only: setCommoditySaleOtPrice(12) stores 12.0, while a price of 12.5 must be
         * cast, and (int) 12.5 truncates to 12.
         */
        public void setCommoditySaleOtPrice(int commoditySaleOtPrice) {
            this.commoditySaleOtPrice = commoditySaleOtPrice;
        }

        public int getCommoditySendStatus() {
            return commoditySendStatus;
        }

        public void setCommoditySendStatus(int commoditySendStatus) {
            this.commoditySendStatus = commoditySendStatus;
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
         * int-only like the other price setters; a negative int is stored as is, since nothing
         * checks the sign.
         */
        public void setCommodityOmRealPrice(int commodityOmRealPrice) {
            this.commodityOmRealPrice = commodityOmRealPrice;
        }

        public int getCommodityLargessNum() {
            return commodityLargessNum;
        }

        public void setCommodityLargessNum(int commodityLargessNum) {
            this.commodityLargessNum = commodityLargessNum;
        }

        public double getCommoditySendOtPrice() {
            return commoditySendOtPrice;
        }

        public void setCommoditySendOtPrice(int commoditySendOtPrice) {
            this.commoditySendOtPrice = commoditySendOtPrice;
        }

        public int getCommodityRejectedOmNum() {
            return commodityRejectedOmNum;
        }

        public void setCommodityRejectedOmNum(int commodityRejectedOmNum) {
            this.commodityRejectedOmNum = commodityRejectedOmNum;
        }

        public double getCommodityOtRealPrice() {
            return commodityOtRealPrice;
        }

        public void setCommodityOtRealPrice(int commodityOtRealPrice) {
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

        public int getCommodityPurchaseStatus() {
            return commodityPurchaseStatus;
        }

        public void setCommodityPurchaseStatus(int commodityPurchaseStatus) {
            this.commodityPurchaseStatus = commodityPurchaseStatus;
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
         * int-only; the total reads back as a whole number such as 36.0, even when the tax fields
         * hold fractions.
         */
        public void setCommodityTotalMoney(int commodityTotalMoney) {
            this.commodityTotalMoney = commodityTotalMoney;
        }

        public double getCommodityTax() {
            return commodityTax;
        }

        /**
         * double setter, so setCommodityTax(0.13) keeps the double nearest to 0.13 rather than a
         * truncated whole number.
         */
        public void setCommodityTax(double commodityTax) {
            this.commodityTax = commodityTax;
        }

        public double getCommodityTaxMoney() {
            return commodityTaxMoney;
        }

        public void setCommodityTaxMoney(double commodityTaxMoney) {
            this.commodityTaxMoney = commodityTaxMoney;
        }

        public String getCommodityOmUnit() {
            return commodityOmUnit;
        }

        public void setCommodityOmUnit(String commodityOmUnit) {
            this.commodityOmUnit = commodityOmUnit;
        }

        /**
         * 0 when never set; integer division by it, as in n / getCommodityMultiple(), then throws
         * ArithmeticException.
         */
        public int getCommodityMultiple() {
            return commodityMultiple;
        }

        public void setCommodityMultiple(int commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public int getCommodityRejectedOtNum() {
            return commodityRejectedOtNum;
        }

        public void setCommodityRejectedOtNum(int commodityRejectedOtNum) {
            this.commodityRejectedOtNum = commodityRejectedOtNum;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        /**
         * Per-line flag, separate from SaleCommodityInfoBean.joinPromotion on the order; false
         * until set.
         */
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

        /**
         * int-only send price; setCommoditySendOmPrice(5) stores 5.0, and fractional values need a
         * truncating cast.
         */
        public void setCommoditySendOmPrice(int commoditySendOmPrice) {
            this.commoditySendOmPrice = commoditySendOmPrice;
        }

        public int getCommodityOmNum() {
            return commodityOmNum;
        }

        public void setCommodityOmNum(int commodityOmNum) {
            this.commodityOmNum = commodityOmNum;
        }

        /**
         * Plain int with no range check; 0 when unset.
         */
        public int getCommodityPointRate() {
            return commodityPointRate;
        }

        public void setCommodityPointRate(int commodityPointRate) {
            this.commodityPointRate = commodityPointRate;
        }

        public int getCommodityAlreadySendOmNum() {
            return commodityAlreadySendOmNum;
        }

        public void setCommodityAlreadySendOmNum(int commodityAlreadySendOmNum) {
            this.commodityAlreadySendOmNum = commodityAlreadySendOmNum;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }
    }
}
