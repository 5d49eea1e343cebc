/*
 * Holds one order as a tree of plain mutable objects: the top-level order record, its delivery
 * entries, its product lines, and a list of sub-orders that each repeat most order fields and
 * carry their own product lines. Nothing here computes, checks or links values, because every
 * accessor only reads or writes one field, so any total, status or ratio is exactly what a caller
 * stored. Instances come from the implicit no-argument constructor with zero, false or null in
 * every field, and callers fill them through the setters in any order. Lists are held by
 * reference, so a list passed to a setter and the list a getter returns are the same object.
 */
package com.prilavik.threee.newbean.myOrder;

import java.util.List;

/**
 * No equals or hashCode is declared, so equality is the identity check inherited from Object: two
 * orders with identical field values are still distinct keys in a HashMap or HashSet, and a list's
 * contains finds only the very same instance.
 */
public class SOrderBean {

    /**
     * Every boolean field in this class defaults to false, so a flag that was never set reads the
     * same as one explicitly set to false.
     */
    private boolean applyChangeTotal;
    /**
     * Text order number, kept apart from the numeric orderId, and nothing here keeps the two in
     * step; it is null until set, so printing or comparing it needs a null check.
     */
    private String orderNo;
    /**
     * Status fields in this class are bare ints with no constants, ranges or checks attached; an
     * unset one reads 0, which cannot be told apart from a stored 0.
     */
    private int orderRejectedStatus;
    private int orderSplitFlag;
    /**
     * Amounts are binary doubles, so arithmetic on them can carry rounding error, for example 0.1
     * + 0.2 evaluates to 0.30000000000000004; round before showing amounts or comparing them for
     * equality.
     */
    private double orderTotalMoney;
    /**
     * A long with no unit attached by this class; the same holds for orderGenerateDate,
     * presaleSendTime and deliverTime, and an unset one reads 0.
     */
    private long orderAutoExecuteTime;
    /**
     * Stored as int: a long id forced in with a cast wraps around, for example (int) 3000000000L
     * becomes -1294967296, so ids above 2147483647 do not fit.
     */
    private int orderId;
    private String receiveContactNum;
    /**
     * Unlike the other amounts this one is text, so adding it to a double requires parsing first;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String userProfitTotalMoney;
    private String receiveAddress;
    /**
     * Order-level fee; each product line keeps its own extractFee, and nothing in this class sums
     * the line fees into this one.
     */
    private double extractFee;
    private int orderGenerateOperator;
    /**
     * A plain int reference number; this class holds no object it points to and checks nothing
     * about it.
     */
    private int orderSendOrderId;
    private String orderGenerateOperatorName;
    private int orderPayStatus;
    /**
     * Kept as free text, not an int code like the status fields, so comparisons must be string
     * comparisons and a null value is possible.
     */
    private String orderPayWay;
    /**
     * Typed by a nested class that declares no members, so this field carries only presence: null,
     * or an instance with no state to read.
     */
    private SaleCommodityInfoBean saleCommodityInfo;
    /**
     * Same shape as saleCommodityInfo, with its own memberless nested type, so only null versus
     * non-null can be read from it.
     */
    private OrderExchangeCommodityBeanBean orderExchangeCommodityBean;
    /**
     * Delivery entries exist only at this top level; SubOrderListBean has no such list, so code
     * holding only a sub-order cannot reach them without the parent order.
     */
    private List<OrderDeliverBean> orderDeliver;
    private boolean applyChangeDistribution;
    private double orderCommodityTotalMoney;
    /**
     * An int here but a double in SubOrderListBean under the same name; copying a sub-order value
     * into this field needs a cast that drops the fraction, so 12.5 becomes 12.
     */
    private int orderDistributionPay;
    private boolean orderInvoiceCompany;
    private String orderSupplierTelphone;
    private double orderAlreadyPayMoney;
    private int orderUserId;
    private int orderInvoiceType;
    /**
     * The same name appears on the order, each sub-order and both product line classes; nothing in
     * this file matches those values up or keeps them equal.
     */
    private int orderMainRelId;
    private boolean orderGenerateSaleman;
    /**
     * Held as an int, while the related orderInvoiceNecessary and orderInvoiceCompany are
     * booleans, so it can take more than two values; this class gives none of them a meaning.
     */
    private int orderInvoiceComplete;
    private OrderPickInfoBeanBean orderPickInfoBean;
    private int orderStatus;
    private String orderUserName;
    private String orderSupplierPic;
    /**
     * Stored, not computed: no accessor adds up the lines' commodityTaxMoney into this total.
     */
    private double orderTotalTax;
    private int orderBillType;
    /**
     * Order-level presale amount; each product line also holds presalePayMoney and presalePayFate,
     * and this class derives none of them from the others.
     */
    private double presalePayTotalMoney;
    private String orderDistributionWay;
    private boolean orderInvoiceNecessary;
    private boolean enableSerialNo;
    private String receiverName;
    private String orderSupplierName;
    private boolean enableBatchNo;
    private long orderGenerateDate;
    private int orderSupplierId;
    /**
     * Stored independently of orderTotalMoney and orderAlreadyPayMoney; no accessor derives it as
     * their difference, so whoever sets one of the three must keep the others consistent.
     */
    private double waitPayMoney;//待付金额
    /**
     * An int flag-like value beside the boolean invoice fields; a stored 0 and an unset field read
     * the same.
     */
    private int orderInvoiceEnable;
    private int orderSettlementStatus;
    /**
     * Null until set rather than an empty list, so iterating it on an order that was never given
     * sub-orders throws NullPointerException.
     */
    private List<SubOrderListBean> subOrderList;//订单信息集合
    /**
     * Holds OrderDetailBeanX lines, a different class from the OrderDetailBean lines inside each
     * sub-order, so a line cannot be moved between the two lists without copying it field by
     * field.
     */
    private List<OrderDetailBeanX> orderDetail;//订单产品信息集合

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this order's data directly.
     */
    public List<OrderDeliverBean> getOrderDeliver() {
        return orderDeliver;
    }

    /**
     * Keeps the caller's list by reference; changes the caller later makes to that list show
     * through getOrderDeliver, and passing null puts the field back to its unset state.
     */
    public void setOrderDeliver(List<OrderDeliverBean> orderDeliver) {
        this.orderDeliver = orderDeliver;
    }

    /**
     * The is prefix follows the JavaBeans convention for boolean properties, which yields the
     * property name enableSerialNo; every boolean accessor in this file uses the same pattern, so
     * renaming one changes the property name that convention-based tools derive.
     */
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
     * Accepts any double, including negatives, NaN and infinities; nothing is rounded or rejected.
     */
    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public long getOrderAutoExecuteTime() {
        return orderAutoExecuteTime;
    }

    public void setOrderAutoExecuteTime(long orderAutoExecuteTime) {
        this.orderAutoExecuteTime = orderAutoExecuteTime;
    }

    /**
     * Returns 0 when the id was never set, so 0 cannot serve as a marker for a missing id unless
     * real ids are known to start above it.
     */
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

    /**
     * Stores the text as given, without checking that it parses as a number.
     */
    public void setUserProfitTotalMoney(String userProfitTotalMoney) {
        this.userProfitTotalMoney = userProfitTotalMoney;
    }

    public double getExtractFee() {
        return extractFee;
    }

    public void setExtractFee(double extractFee) {
        this.extractFee = extractFee;
    }

    public int getOrderGenerateOperator() {
        return orderGenerateOperator;
    }

    public void setOrderGenerateOperator(int orderGenerateOperator) {
        this.orderGenerateOperator = orderGenerateOperator;
    }

    public int getOrderSendOrderId() {
        return orderSendOrderId;
    }

    public void setOrderSendOrderId(int orderSendOrderId) {
        this.orderSendOrderId = orderSendOrderId;
    }

    public String getOrderGenerateOperatorName() {
        return orderGenerateOperatorName;
    }

    public void setOrderGenerateOperatorName(String orderGenerateOperatorName) {
        this.orderGenerateOperatorName = orderGenerateOperatorName;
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
     * Can return null when never set; since the type has no members, a non-null result is useful
     * only as a presence test.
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

    /**
     * Returns the stored int only; nothing here ties it to whether subOrderList has entries, so a
     * split flag and an empty or null sub-order list can coexist.
     */
    public int getOrderSplitFlag() {
        return orderSplitFlag;
    }

    public void setOrderSplitFlag(int orderSplitFlag) {
        this.orderSplitFlag = orderSplitFlag;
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

    public void setOrderCommodityTotalMoney(double orderCommodityTotalMoney) {
        this.orderCommodityTotalMoney = orderCommodityTotalMoney;
    }

    /**
     * Returns an int, while the sub-order's getter of the same name returns a double, so code
     * written against one class does not compile unchanged against the other when it assigns the
     * result to an int.
     */
    public int getOrderDistributionPay() {
        return orderDistributionPay;
    }

    /**
     * Takes an int, so a sub-order's double must be cast first; (int) 7.9 gives 7 because the cast
     * truncates toward zero.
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

    public void setOrderAlreadyPayMoney(double orderAlreadyPayMoney) {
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

    public int getOrderMainRelId() {
        return orderMainRelId;
    }

    public void setOrderMainRelId(int orderMainRelId) {
        this.orderMainRelId = orderMainRelId;
    }

    public boolean isOrderGenerateSaleman() {
        return orderGenerateSaleman;
    }

    public void setOrderGenerateSaleman(boolean orderGenerateSaleman) {
        this.orderGenerateSaleman = orderGenerateSaleman;
    }

    public int getOrderInvoiceComplete() {
        return orderInvoiceComplete;
    }

    public void setOrderInvoiceComplete(int orderInvoiceComplete) {
        this.orderInvoiceComplete = orderInvoiceComplete;
    }

    /**
     * Can return null; the nested type declares no members, so there is nothing to read past the
     * null check.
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

    /**
     * Reads back exactly what the setter stored; no line amounts are summed into it on read.
     */
    public double getPresalePayTotalMoney() {
        return presalePayTotalMoney;
    }

    public void setPresalePayTotalMoney(double presalePayTotalMoney) {
        this.presalePayTotalMoney = presalePayTotalMoney;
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

    /**
     * Reads the stored value, not a live figure; after changing orderTotalMoney or
     * orderAlreadyPayMoney this still returns the old number until setWaitPayMoney is called.
     */
    public double getWaitPayMoney() {
        return waitPayMoney;
    }

    /**
     * Overwrites only this field; orderTotalMoney and orderAlreadyPayMoney keep their values.
     */
    public void setWaitPayMoney(double waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public int getOrderInvoiceEnable() {
        return orderInvoiceEnable;
    }

    public void setOrderInvoiceEnable(int orderInvoiceEnable) {
        this.orderInvoiceEnable = orderInvoiceEnable;
    }

    public int getOrderSettlementStatus() {
        return orderSettlementStatus;
    }

    public void setOrderSettlementStatus(int orderSettlementStatus) {
        this.orderSettlementStatus = orderSettlementStatus;
    }

    /**
     * Returns the live list or null; the sub-orders inside are the same objects the caller stored,
     * so edits to them are edits to this order.
     */
    public List<SubOrderListBean> getSubOrderList() {
        return subOrderList;
    }

    /**
     * Passing null and passing an empty list differ: the first makes getSubOrderList return null,
     * the second a zero-length list, and loops without a null check only survive the second.
     */
    public void setSubOrderList(List<SubOrderListBean> subOrderList) {
        this.subOrderList = subOrderList;
    }

    /**
     * Returns the live list or null, following the same rules as getSubOrderList.
     */
    public List<OrderDetailBeanX> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBeanX> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Declares no members, so an instance holds no data and two instances differ only by identity.
     */
    public static class SaleCommodityInfoBean {
    }

    /**
     * Memberless like SaleCommodityInfoBean and unrelated to it, so an instance of one cannot be
     * stored in a field typed by the other.
     */
    public static class OrderExchangeCommodityBeanBean {
    }

    /**
     * Also memberless; the only state the holding field offers is null or an instance.
     */
    public static class OrderPickInfoBeanBean {
    }

    /**
     * One sub-order of the enclosing order. It repeats the order-level field set under the same
     * names and adds presaleSendTime, but it is an unrelated class, so an SOrderBean cannot be
     * assigned or cast to it and copying takes field-by-field calls. Being a static nested class,
     * it is created without an outer instance, as new SOrderBean.SubOrderListBean().
     */
    public static class SubOrderListBean {
        private boolean applyChangeTotal;
        private String orderNo;
        private int orderRejectedStatus;
        private int orderSplitFlag;
        private double orderTotalMoney;
        private long orderAutoExecuteTime;
        private int orderId;
        private String receiveContactNum;
        private String userProfitTotalMoney;
        private String receiveAddress;
        private double extractFee;
        private int orderGenerateOperator;
        private int orderSendOrderId;
        private String orderGenerateOperatorName;
        private int orderPayStatus;
        private String orderPayWay;
        /**
         * Typed by the X variant, a separate memberless class from
         * SOrderBean.SaleCommodityInfoBean, so the parent order's object cannot be stored here.
         */
        private SaleCommodityInfoBeanX saleCommodityInfo;
        private OrderExchangeCommodityBeanBeanX orderExchangeCommodityBean;
        private boolean applyChangeDistribution;
        private double orderCommodityTotalMoney;
        /**
         * A double here but an int on the parent order, so a value like 12.5 survives on the
         * sub-order but not when copied up.
         */
        private double orderDistributionPay;
        private boolean orderInvoiceCompany;
        private String orderSupplierTelphone;
        private double orderAlreadyPayMoney;
        private int orderUserId;
        private int orderInvoiceType;
        private int orderMainRelId;
        private boolean orderGenerateSaleman;
        private int orderInvoiceComplete;
        private OrderPickInfoBeanBeanX orderPickInfoBean;
        private int orderStatus;
        private String orderUserName;
        private String orderSupplierPic;
        private double orderTotalTax;
        private int orderBillType;
        private double presalePayTotalMoney;
        private String orderDistributionWay;
        private boolean orderInvoiceNecessary;
        private boolean enableSerialNo;
        private String receiverName;
        private String orderSupplierName;
        private boolean enableBatchNo;
        private long orderGenerateDate;
        private int orderSupplierId;
        /**
         * The sub-order keeps its own pending amount; nothing in this class sums the sub-orders'
         * values into the parent's waitPayMoney.
         */
        private double waitPayMoney;//待付金额
        private int orderInvoiceEnable;
        private int orderSettlementStatus;
        /**
         * Present on the sub-order and on OrderDetailBeanX lines but absent from the
         * OrderDetailBean lines this sub-order holds, so a line in this list has no send time
         * field of its own.
         */
        private long presaleSendTime;//预售商品预计配送时间
        /**
         * Typed by this class's own nested OrderDetailBean, not by the parent's OrderDetailBeanX,
         * so the parent's lines cannot be placed in this list.
         */
        private List<OrderDetailBean> orderDetail;//订单产品集合

        public boolean isEnableSerialNo() {
            return enableSerialNo;
        }

        public void setEnableSerialNo(boolean enableSerialNo) {
            this.enableSerialNo = enableSerialNo;
        }

        public double getOrderTotalMoney() {
            return orderTotalMoney;
        }

        public void setOrderTotalMoney(double orderTotalMoney) {
            this.orderTotalMoney = orderTotalMoney;
        }

        /**
         * Returns 0 when unset, which cannot be told apart from a stored 0.
         */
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

        public double getExtractFee() {
            return extractFee;
        }

        public void setExtractFee(double extractFee) {
            this.extractFee = extractFee;
        }

        public int getOrderGenerateOperator() {
            return orderGenerateOperator;
        }

        public void setOrderGenerateOperator(int orderGenerateOperator) {
            this.orderGenerateOperator = orderGenerateOperator;
        }

        public int getOrderSendOrderId() {
            return orderSendOrderId;
        }

        public void setOrderSendOrderId(int orderSendOrderId) {
            this.orderSendOrderId = orderSendOrderId;
        }

        public String getOrderGenerateOperatorName() {
            return orderGenerateOperatorName;
        }

        public void setOrderGenerateOperatorName(String orderGenerateOperatorName) {
            this.orderGenerateOperatorName = orderGenerateOperatorName;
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

        public SaleCommodityInfoBeanX getSaleCommodityInfo() {
            return saleCommodityInfo;
        }

        public void setSaleCommodityInfo(SaleCommodityInfoBeanX saleCommodityInfo) {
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

        public int getOrderSplitFlag() {
            return orderSplitFlag;
        }

        public void setOrderSplitFlag(int orderSplitFlag) {
            this.orderSplitFlag = orderSplitFlag;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public OrderExchangeCommodityBeanBeanX getOrderExchangeCommodityBean() {
            return orderExchangeCommodityBean;
        }

        public void setOrderExchangeCommodityBean(OrderExchangeCommodityBeanBeanX orderExchangeCommodityBean) {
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

        public void setOrderCommodityTotalMoney(double orderCommodityTotalMoney) {
            this.orderCommodityTotalMoney = orderCommodityTotalMoney;
        }

        /**
         * Returns a double where the parent order's getter returns an int, so assigning the result
         * to an int needs an explicit cast.
         */
        public double getOrderDistributionPay() {
            return orderDistributionPay;
        }

        public void setOrderDistributionPay(double orderDistributionPay) {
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

        public void setOrderAlreadyPayMoney(double orderAlreadyPayMoney) {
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

        public int getOrderMainRelId() {
            return orderMainRelId;
        }

        public void setOrderMainRelId(int orderMainRelId) {
            this.orderMainRelId = orderMainRelId;
        }

        public boolean isOrderGenerateSaleman() {
            return orderGenerateSaleman;
        }

        public void setOrderGenerateSaleman(boolean orderGenerateSaleman) {
            this.orderGenerateSaleman = orderGenerateSaleman;
        }

        public int getOrderInvoiceComplete() {
            return orderInvoiceComplete;
        }

        public void setOrderInvoiceComplete(int orderInvoiceComplete) {
            this.orderInvoiceComplete = orderInvoiceComplete;
        }

        public OrderPickInfoBeanBeanX getOrderPickInfoBean() {
            return orderPickInfoBean;
        }

        public void setOrderPickInfoBean(OrderPickInfoBeanBeanX orderPickInfoBean) {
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

        public double getPresalePayTotalMoney() {
            return presalePayTotalMoney;
        }

        public void setPresalePayTotalMoney(double presalePayTotalMoney) {
            this.presalePayTotalMoney = presalePayTotalMoney;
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

        /**
         * Reads only this sub-order's stored amount; the parent order's waitPayMoney is a separate
         * field and is not updated when this one changes.
         */
        public double getWaitPayMoney() {
            return waitPayMoney;
        }

        public void setWaitPayMoney(double waitPayMoney) {
            this.waitPayMoney = waitPayMoney;
        }

        public int getOrderInvoiceEnable() {
            return orderInvoiceEnable;
        }

        public void setOrderInvoiceEnable(int orderInvoiceEnable) {
            this.orderInvoiceEnable = orderInvoiceEnable;
        }

        public int getOrderSettlementStatus() {
            return orderSettlementStatus;
        }

        public void setOrderSettlementStatus(int orderSettlementStatus) {
            this.orderSettlementStatus = orderSettlementStatus;
        }

        /**
         * Reads 0 when never set; nothing distinguishes that from a stored 0.
         */
        public long getPresaleSendTime() {
            return presaleSendTime;
        }

        /**
         * Stores the value without relating it to orderAutoExecuteTime or orderGenerateDate; no
         * ordering between these times is checked.
         */
        public void setPresaleSendTime(long presaleSendTime) {
            this.presaleSendTime = presaleSendTime;
        }

        /**
         * Returns the live list or null; lines added through the result become part of this
         * sub-order only, not of the parent's orderDetail.
         */
        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(List<OrderDetailBean> orderDetail) {
            this.orderDetail = orderDetail;
        }

        /**
         * Memberless, and a different type from the parent's SaleCommodityInfoBean even though
         * both are empty.
         */
        public static class SaleCommodityInfoBeanX {
        }

        /**
         * Memberless counterpart of the parent's OrderExchangeCommodityBeanBean; the two types are
         * not interchangeable.
         */
        public static class OrderExchangeCommodityBeanBeanX {
        }

        /**
         * Memberless counterpart of the parent's OrderPickInfoBeanBean, used only by this
         * sub-order's orderPickInfoBean field.
         */
        public static class OrderPickInfoBeanBeanX {
        }

        /**
         * A product line inside a sub-order, nested two levels deep and named from outside as
         * SOrderBean.SubOrderListBean.OrderDetailBean. It declares the same fields as
         * OrderDetailBeanX except that commodityMultiple is an int here and presaleSendTime is
         * absent; the two share no supertype besides Object.
         */
        public static class OrderDetailBean {
            /**
             * The Om and Ot fields come in parallel sets (counts, prices, spec, unit, barcode,
             * sent and rejected counts); the class keeps each member separate and never converts
             * one set into the other.
             */
            private int commodityAlreadySendOmNum;
            private int commodityAlreadySendOtNum;
            private String commodityCode;
            private int commodityId;
            private int commodityLargessNum;
            private String commodityMainPic;
            /**
             * An int here, while OrderDetailBeanX holds a double under the same name; copying 1.5
             * from there into this field needs a cast and yields 1.
             */
            private int commodityMultiple;
            private String commodityName;
            private String commodityOmMainBarcode;
            private int commodityOmNum;
            /**
             * Unit prices are doubles and counts are ints; multiplying them yields a double that
             * can carry rounding error, for example 3 * 0.1 gives 0.30000000000000004.
             */
            private double commodityOmRealPrice;
            private String commodityOmSpec;
            private String commodityOmUnit;
            private int commodityOriginalType;
            private String commodityOtMainBarcode;
            private int commodityOtNum;
            private double commodityOtRealPrice;
            private String commodityOtSpec;
            private String commodityOtUnit;
            /**
             * Stored as an int, so a fractional rate cannot be held here; this class gives the
             * value no scale.
             */
            private int commodityPointRate;
            private int commodityPurchaseStatus;
            private int commodityRejectedOmNum;
            private int commodityRejectedOtNum;
            private double commoditySaleOmPrice;
            private double commoditySaleOtPrice;
            private int commoditySendOmNum;
            private double commoditySendOmPrice;
            private int commoditySendOtNum;
            private double commoditySendOtPrice;
            /**
             * A bare int status with no constants attached; it is not updated when the sent or
             * already-sent counts change.
             */
            private int commoditySendStatus;
            private double commodityTax;
            private double commodityTaxMoney;
            /**
             * Stored, not computed: this class never multiplies counts by prices, so the total
             * stays as set even after counts or prices change.
             */
            private double commodityTotalMoney;
            private int commodityType;
            /**
             * Line-level fee, separate from the order's extractFee; whether it counts toward tax
             * is held in extractFeeTaxable, but no code here applies that flag.
             */
            private double extractFee;
            private boolean extractFeeTaxable;
            private boolean joinPromotion;
            private int orderMainRelId;
            /**
             * Setting this flag clears nothing, so presalePayFate and presalePayMoney can hold
             * values on a line whose flag is false.
             */
            private boolean presaleCommodity;//是否是预售产品
            /**
             * A plain double with no range check; nothing here multiplies it by a price, so
             * presalePayMoney is not derived from it.
             */
            private double presalePayFate;//预售定金比例
            /**
             * Stored as given; it is not recalculated when presalePayFate or the line's prices
             * change.
             */
            private double presalePayMoney;//预售

            public String getCommodityOtUnit() {
                return commodityOtUnit;
            }

            public void setCommodityOtUnit(String commodityOtUnit) {
                this.commodityOtUnit = commodityOtUnit;
            }

            public int getCommodityLargessNum() {
                return commodityLargessNum;
            }

            public void setCommodityLargessNum(int commodityLargessNum) {
                this.commodityLargessNum = commodityLargessNum;
            }

            /**
             * Returns the stored price only; nothing here multiplies it by commoditySendOtNum.
             */
            public double getCommoditySendOtPrice() {
                return commoditySendOtPrice;
            }

            public void setCommoditySendOtPrice(double commoditySendOtPrice) {
                this.commoditySendOtPrice = commoditySendOtPrice;
            }

            public double getExtractFee() {
                return extractFee;
            }

            public void setExtractFee(double extractFee) {
                this.extractFee = extractFee;
            }

            public double getCommodityOtRealPrice() {
                return commodityOtRealPrice;
            }

            public void setCommodityOtRealPrice(double commodityOtRealPrice) {
                this.commodityOtRealPrice = commodityOtRealPrice;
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

            /**
             * Reads the stored total, which can disagree with the counts and prices on the same
             * line because none of the setters update it.
             */
            public double getCommodityTotalMoney() {
                return commodityTotalMoney;
            }

            public void setCommodityTotalMoney(double commodityTotalMoney) {
                this.commodityTotalMoney = commodityTotalMoney;
            }

            public double getCommodityTax() {
                return commodityTax;
            }

            public void setCommodityTax(double commodityTax) {
                this.commodityTax = commodityTax;
            }

            public String getCommodityOmUnit() {
                return commodityOmUnit;
            }

            public void setCommodityOmUnit(String commodityOmUnit) {
                this.commodityOmUnit = commodityOmUnit;
            }

            public int getCommodityRejectedOtNum() {
                return commodityRejectedOtNum;
            }

            public void setCommodityRejectedOtNum(int commodityRejectedOtNum) {
                this.commodityRejectedOtNum = commodityRejectedOtNum;
            }

            /**
             * Returns a bare int with no constants attached; an unset line reads 0.
             */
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

            public void setCommoditySendOmPrice(double commoditySendOmPrice) {
                this.commoditySendOmPrice = commoditySendOmPrice;
            }

            public int getOrderMainRelId() {
                return orderMainRelId;
            }

            public void setOrderMainRelId(int orderMainRelId) {
                this.orderMainRelId = orderMainRelId;
            }

            public int getCommodityPointRate() {
                return commodityPointRate;
            }

            public void setCommodityPointRate(int commodityPointRate) {
                this.commodityPointRate = commodityPointRate;
            }

            public int getCommodityOriginalType() {
                return commodityOriginalType;
            }

            public void setCommodityOriginalType(int commodityOriginalType) {
                this.commodityOriginalType = commodityOriginalType;
            }

            public int getCommodityAlreadySendOmNum() {
                return commodityAlreadySendOmNum;
            }

            public void setCommodityAlreadySendOmNum(int commodityAlreadySendOmNum) {
                this.commodityAlreadySendOmNum = commodityAlreadySendOmNum;
            }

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

            public void setCommoditySaleOtPrice(double commoditySaleOtPrice) {
                this.commoditySaleOtPrice = commoditySaleOtPrice;
            }

            public int getCommoditySendStatus() {
                return commoditySendStatus;
            }

            public void setCommoditySendStatus(int commoditySendStatus) {
                this.commoditySendStatus = commoditySendStatus;
            }

            public double getCommodityOmRealPrice() {
                return commodityOmRealPrice;
            }

            public void setCommodityOmRealPrice(double commodityOmRealPrice) {
                this.commodityOmRealPrice = commodityOmRealPrice;
            }

            public int getCommodityRejectedOmNum() {
                return commodityRejectedOmNum;
            }

            public void setCommodityRejectedOmNum(int commodityRejectedOmNum) {
                this.commodityRejectedOmNum = commodityRejectedOmNum;
            }

            /**
             * Reads false when never set, the same as an explicit false.
             */
            public boolean isExtractFeeTaxable() {
                return extractFeeTaxable;
            }

            public void setExtractFeeTaxable(boolean extractFeeTaxable) {
                this.extractFeeTaxable = extractFeeTaxable;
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

            public void setCommoditySaleOmPrice(double commoditySaleOmPrice) {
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

            public String getCommodityOtSpec() {
                return commodityOtSpec;
            }

            public void setCommodityOtSpec(String commodityOtSpec) {
                this.commodityOtSpec = commodityOtSpec;
            }

            public double getCommodityTaxMoney() {
                return commodityTaxMoney;
            }

            public void setCommodityTaxMoney(double commodityTaxMoney) {
                this.commodityTaxMoney = commodityTaxMoney;
            }

            public int getCommodityMultiple() {
                return commodityMultiple;
            }

            /**
             * Takes an int; a fractional value from OrderDetailBeanX must be cast first and loses
             * its fraction, so (int) 2.99 gives 2.
             */
            public void setCommodityMultiple(int commodityMultiple) {
                this.commodityMultiple = commodityMultiple;
            }

            public boolean isPresaleCommodity() {
                return presaleCommodity;
            }

            /**
             * Changes only the flag; presalePayMoney and presalePayFate keep their values.
             */
            public void setPresaleCommodity(boolean presaleCommodity) {
                this.presaleCommodity = presaleCommodity;
            }

            public double getPresalePayMoney() {
                return presalePayMoney;
            }

            public void setPresalePayMoney(double presalePayMoney) {
                this.presalePayMoney = presalePayMoney;
            }

            public double getPresalePayFate() {
                return presalePayFate;
            }

            /**
             * Stores the ratio as given; 0.3 and 30 are both accepted, and this class fixes no
             * scale for it.
             */
            public void setPresalePayFate(double presalePayFate) {
                this.presalePayFate = presalePayFate;
            }

            public int getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(int commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityOmSpec() {
                return commodityOmSpec;
            }

            public void setCommodityOmSpec(String commodityOmSpec) {
                this.commodityOmSpec = commodityOmSpec;
            }

            public boolean isJoinPromotion() {
                return joinPromotion;
            }

            public void setJoinPromotion(boolean joinPromotion) {
                this.joinPromotion = joinPromotion;
            }

            public int getCommodityOmNum() {
                return commodityOmNum;
            }

            public void setCommodityOmNum(int commodityOmNum) {
                this.commodityOmNum = commodityOmNum;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }
        }
    }

    /**
     * One delivery entry of the top-level order, held in orderDeliver; it has no link back to an
     * order or to particular product lines, and an order may hold any number of them, including
     * none.
     */
    public static class OrderDeliverBean {
        /**
         * An int, so leading zeros in a code are not kept: a code written 007 is stored and read
         * back as 7.
         */
        private int deliverCompanyCode;
        /**
         * Text, so leading zeros and letters survive, unlike deliverCompanyCode; null until set.
         */
        private String logisticNo;
        /**
         * A long with no unit attached here; an entry built without it reads 0.
         */
        private long deliverTime;
        /**
         * Free text, with no check against the order's orderDistributionWay.
         */
        private String deliverWay;

        public int getDeliverCompanyCode() {
            return deliverCompanyCode;
        }

        public void setDeliverCompanyCode(int deliverCompanyCode) {
            this.deliverCompanyCode = deliverCompanyCode;
        }

        /**
         * May return null when the entry was created without a number.
         */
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
     * A product line of the top-level order, held in SOrderBean.orderDetail. Its fields match
     * SubOrderListBean.OrderDetailBean except that commodityMultiple is a double and
     * presaleSendTime is added; with no shared supertype besides Object, one method cannot read
     * both kinds without separate overloads or reflection.
     */
    public static class OrderDetailBeanX {

        private int commodityAlreadySendOmNum;
        private int commodityAlreadySendOtNum;
        private String commodityCode;
        private int commodityId;
        private String commodityMainPic;
        /**
         * A double here, an int in OrderDetailBean; turning a product with it into an int count
         * truncates, as (int) (3 * 2.5) gives 7.
         */
        private double commodityMultiple;//换算率
        private String commodityName;
        private String  commodityOmMainBarcode;
        /**
         * An int count; a setter given a value cast from a larger long wraps around rather than
         * failing.
         */
        private int commodityOmNum;
        private int commodityOriginalType;
        private String commodityOmSpec;
        private double commodityOmRealPrice;
        private String commodityOmUnit;
        private String commodityOtUnit;
        private int commodityLargessNum;//整箱订购时的赠送数量
        private double commodityOtRealPrice;//拆零的订购单价
        private int commoditySendOtNum;//拆零的订购件数
        /**
         * Each of these price fields is stored on its own; no accessor keeps them equal or derives
         * one from another.
         */
        private double commoditySendOtPrice;//拆零的订购单价
        private double commoditySaleOmPrice;//整箱的订购单价
        private double commoditySaleOtPrice;//拆零的订购单价
        private String commodityOtMainBarcode;
        private int commodityOtNum;
        private String commodityOtSpec;
        private int commodityPointRate;
        private int commodityPurchaseStatus;
        private int commodityRejectedOmNum;
        private int commodityRejectedOtNum;
        private int commoditySendOmNum;
        private double commoditySendOmPrice;
        private int commoditySendStatus;
        /**
         * commodityTax and commodityTaxMoney are two separate doubles, and no code here relates
         * one to the other.
         */
        private double commodityTax;
        private double commodityTaxMoney;
        private double commodityTotalMoney;//产品总计金额
        private boolean joinPromotion;//是否参加促销
        private int orderMainRelId;
        /**
         * Defaults to false; it is a plain field with no effect on the presale fields below.
         */
        private boolean presaleCommodity;
        private double presalePayMoney;//预售
        private int commodityType;
        private double presalePayFate;//预售定金比例
        /**
         * Only this line class and SubOrderListBean carry a send time; a line copied into an
         * OrderDetailBean loses it.
         */
        private long presaleSendTime;//预计配送时间
        public String getCommodityOtUnit() {
            return commodityOtUnit;
        }

        public void setCommodityOtUnit(String commodityOtUnit) {
            this.commodityOtUnit = commodityOtUnit;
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

        public void setCommoditySendOtPrice(double commoditySendOtPrice) {
            this.commoditySendOtPrice = commoditySendOtPrice;
        }

        /**
         * Reads a field declared further down, after the setter; Java resolves instance fields
         * anywhere in the class body, so the declaration's position does not matter.
         */
        public double getExtractFee() {
            return extractFee;
        }

        public void setExtractFee(double extractFee) {
            this.extractFee = extractFee;
        }

        /**
         * Declared among the accessors rather than with the other fields; it still defaults to 0.0
         * like them.
         */
        private double extractFee;

        public double getCommodityOtRealPrice() {
            return commodityOtRealPrice;
        }

        public void setCommodityOtRealPrice(double commodityOtRealPrice) {
            this.commodityOtRealPrice = commodityOtRealPrice;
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

        /**
         * Returns the stored total only; it is not recomputed from counts or prices.
         */
        public double getCommodityTotalMoney() {
            return commodityTotalMoney;
        }

        public void setCommodityTotalMoney(double commodityTotalMoney) {
            this.commodityTotalMoney = commodityTotalMoney;
        }

        public double getCommodityTax() {
            return commodityTax;
        }

        public void setCommodityTax(double commodityTax) {
            this.commodityTax = commodityTax;
        }

        public String getCommodityOmUnit() {
            return commodityOmUnit;
        }

        public void setCommodityOmUnit(String commodityOmUnit) {
            this.commodityOmUnit = commodityOmUnit;
        }

        public int getCommodityRejectedOtNum() {
            return commodityRejectedOtNum;
        }

        public void setCommodityRejectedOtNum(int commodityRejectedOtNum) {
            this.commodityRejectedOtNum = commodityRejectedOtNum;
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

        public void setCommoditySendOmPrice(double commoditySendOmPrice) {
            this.commoditySendOmPrice = commoditySendOmPrice;
        }

        public int getOrderMainRelId() {
            return orderMainRelId;
        }

        public void setOrderMainRelId(int orderMainRelId) {
            this.orderMainRelId = orderMainRelId;
        }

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

        public int getCommodityAlreadySendOtNum() {
            return commodityAlreadySendOtNum;
        }

        public void setCommodityAlreadySendOtNum(int commodityAlreadySendOtNum) {
            this.commodityAlreadySendOtNum = commodityAlreadySendOtNum;
        }

        public int getCommoditySendStatus() {
            return commoditySendStatus;
        }

        public void setCommoditySendStatus(int commoditySendStatus) {
            this.commoditySendStatus = commoditySendStatus;
        }

        public int getCommodityRejectedOmNum() {
            return commodityRejectedOmNum;
        }

        public void setCommodityRejectedOmNum(int commodityRejectedOmNum) {
            this.commodityRejectedOmNum = commodityRejectedOmNum;
        }

        public int getCommodityPurchaseStatus() {
            return commodityPurchaseStatus;
        }

        public void setCommodityPurchaseStatus(int commodityPurchaseStatus) {
            this.commodityPurchaseStatus = commodityPurchaseStatus;
        }

        public double getCommodityTaxMoney() {
            return commodityTaxMoney;
        }

        public void setCommodityTaxMoney(double commodityTaxMoney) {
            this.commodityTaxMoney = commodityTaxMoney;
        }

        /**
         * When false, the presale amount, ratio and send time fields on this line may still hold
         * values, because setting the flag clears nothing.
         */
        public boolean isPresaleCommodity() {
            return presaleCommodity;
        }

        public void setPresaleCommodity(boolean presaleCommodity) {
            this.presaleCommodity = presaleCommodity;
        }

        /**
         * Declared mid-class like extractFee; it starts false like the other booleans.
         */
        private boolean extractFeeTaxable;

        public boolean isExtractFeeTaxable() {
            return extractFeeTaxable;
        }

        public void setExtractFeeTaxable(boolean extractFeeTaxable) {
            this.extractFeeTaxable = extractFeeTaxable;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public void setCommodityMainPic(String commodityMainPic) {
            this.commodityMainPic = commodityMainPic;
        }

        /**
         * Returns a double, so code written against OrderDetailBean, where the same getter returns
         * an int, needs a cast to assign the result to an int.
         */
        public double getCommodityMultiple() {
            return commodityMultiple;
        }

        /**
         * Accepts any double, including 0 and negatives; a 0 multiplier makes any product with it
         * 0.
         */
        public void setCommodityMultiple(double commodityMultiple) {
            this.commodityMultiple = commodityMultiple;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityOtMainBarcode() {
            return commodityOtMainBarcode;
        }

        public void setCommodityOtMainBarcode(String commodityOtMainBarcode) {
            this.commodityOtMainBarcode = commodityOtMainBarcode;
        }

        public int getCommodityOmNum() {
            return commodityOmNum;
        }

        public void setCommodityOmNum(int commodityOmNum) {
            this.commodityOmNum = commodityOmNum;
        }

        public int getCommodityOriginalType() {
            return commodityOriginalType;
        }

        public void setCommodityOriginalType(int commodityOriginalType) {
            this.commodityOriginalType = commodityOriginalType;
        }

        public int getCommoditySendOtNum() {
            return commoditySendOtNum;
        }

        public void setCommoditySendOtNum(int commoditySendOtNum) {
            this.commoditySendOtNum = commoditySendOtNum;
        }

        public String getCommodityOmSpec() {
            return commodityOmSpec;
        }

        public void setCommodityOmSpec(String commodityOmSpec) {
            this.commodityOmSpec = commodityOmSpec;
        }

        public double getCommodityOmRealPrice() {
            return commodityOmRealPrice;
        }

        public void setCommodityOmRealPrice(double commodityOmRealPrice) {
            this.commodityOmRealPrice = commodityOmRealPrice;
        }

        public double getCommoditySaleOmPrice() {
            return commoditySaleOmPrice;
        }

        public void setCommoditySaleOmPrice(double commoditySaleOmPrice) {
            this.commoditySaleOmPrice = commoditySaleOmPrice;
        }

        public double getCommoditySaleOtPrice() {
            return commoditySaleOtPrice;
        }

        public void setCommoditySaleOtPrice(double commoditySaleOtPrice) {
            this.commoditySaleOtPrice = commoditySaleOtPrice;
        }

        public int getCommodityOtNum() {
            return commodityOtNum;
        }

        public void setCommodityOtNum(int commodityOtNum) {
            this.commodityOtNum = commodityOtNum;
        }

        public String getCommodityOtSpec() {
            return commodityOtSpec;
        }

        public void setCommodityOtSpec(String commodityOtSpec) {
            this.commodityOtSpec = commodityOtSpec;
        }

        public boolean isJoinPromotion() {
            return joinPromotion;
        }

        public void setJoinPromotion(boolean joinPromotion) {
            this.joinPromotion = joinPromotion;
        }

        public double getPresalePayMoney() {
            return presalePayMoney;
        }

        public void setPresalePayMoney(double presalePayMoney) {
            this.presalePayMoney = presalePayMoney;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
        }

        /**
         * Reads the ratio as stored, with no scale fixed by this class.
         */
        public double getPresalePayFate() {
            return presalePayFate;
        }

        public void setPresalePayFate(double presalePayFate) {
            this.presalePayFate = presalePayFate;
        }

        /**
         * Reads 0 when never set; nothing distinguishes that from a stored 0.
         */
        public long getPresaleSendTime() {
            return presaleSendTime;
        }

        /**
         * Stores the value without relating it to the sub-order's presaleSendTime; the two can
         * differ.
         */
        public void setPresaleSendTime(long presaleSendTime) {
            this.presaleSendTime = presaleSendTime;
        }
    }
}
