/*
 * Holds one promotion's data as plain mutable objects: a top-level promotion record, an optional
 * group record, a list of commodity records, and per-commodity unit records. Callers fill each
 * object through its setters and read it back through its getters; no method computes, validates
 * or cross-checks a value, so every field holds exactly what was last set, or the Java default (0,
 * 0.0, false or null) if nothing was set. The nested types are reached only through the outer
 * object's fields: PromotionSaleBean owns a PromotionGroupBeanBean and a list of
 * CommodityListBean, and each CommodityListBean owns a list of UnitListBean. Setters can be called
 * in any order, and no method synchronizes access.
 */
package com.prilavik.threee.newbean.classify;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable holder for one promotion. Every accessor follows the JavaBean get/set/is naming pattern,
 * so tools that derive property names from method names see one property per field. The class
 * declares no constructor, so only the implicit no-argument one exists. It does not implement
 * Serializable, unlike its nested types, so only the nested objects can be handed on their own to
 * code that requires Serializable.
 */
public class PromotionSaleBean {
  /**
   * Declared with a wildcard element type, as are most list fields here. Elements come back only
   * as Object and need a cast by the caller. The compiler rejects add calls on a List<?> for every
   * value except null.
   */
  private List<?> bindSaleList;
  /**
   * The only typed list on this class. Reading gives CommodityListBean elements directly, with no
   * cast. It is null until setCommodityList is called.
   */
  private List<CommodityListBean> commodityList;
  /**
   * One of two parallel field sets distinguished by the Om and Ot suffixes (inventory count and
   * price for each). No code relates one set to the other, so a caller has to choose the set it
   * needs.
   */
  private int commodityOmInventoryNum;
  /**
   * Prices on this class are stored as double, so binary rounding applies. For example, 0.1 + 0.2
   * evaluates to 0.30000000000000004. Callers that sum or compare prices must round for
   * themselves.
   */
  private double commodityOmPrice;
  private int commodityOtInventoryNum;
  private double commodityOtPrice;
  private List<?> commoditySkuList;
  /**
   * Plain int with no range check. Any value, including 0 or a negative number, is stored as
   * given, and the class defines no constants for it.
   */
  private int exchangeStrategy;
  private boolean finishSale;
  private List<?> giveList;
  private List<?> minusList;
  private int num;
  /**
   * Typed as Object, so any value or null can be stored. Readers must check the runtime type
   * before casting, or risk a ClassCastException.
   */
  private Object numberDiscount;
  /**
   * Never derived from the price or count fields. It changes only when setOrderMoney is called.
   */
  private double orderMoney;
  private int promotionCommodityType;
  /**
   * The Om/Ot day-limit pair mirrors the overall limit pair further down. Nothing here compares a
   * day limit with an overall limit, or checks either against promotionLimitEnabled.
   */
  private int promotionDayLimitOmNum;
  private int promotionDayLimitOtNum;
  private String promotionDesc;
  private String promotionDivideDay;
  /**
   * Stored as a long next to the String promotionEndTime; setting one leaves the other unchanged.
   * The same split applies to promotionStartDate and promotionStartTime.
   */
  private long promotionEndDate;
  private String promotionEndTime;
  /**
   * Single nested group record. It stays null until setPromotionGroupBean is called, so readers
   * must check for null before using it.
   */
  private PromotionGroupBeanBean promotionGroupBean;
  private int promotionId;
  /**
   * A flag next to the numeric limit fields. No method in this class reads it, so a limit value
   * can be stored even while the flag is false.
   */
  private boolean promotionLimitEnabled;
  private int promotionLimitOmNum;
  private int promotionLimitOtNum;
  private String promotionName;
  private String promotionNo;
  private String promotionPic;
  private int promotionShowTime;
  private long promotionStartDate;
  private String promotionStartTime;
  private String promotionStatus;
  private String promotionSuperposition;
  /**
   * The field and its accessors share the exact spelling used here. Because property names come
   * from the getter isPromotionSuperpositonEnable, renaming any of the three changes the derived
   * property name.
   */
  private boolean promotionSuperpositonEnable;
  private int promotionSupplierId;
  private boolean promotionTicket;
  private String promotionTicketAttr;
  private int promotionTimeContinuity;
  private String promotionType;
  private List<?> promotionTypeList;
  private List<?> quotaList;
  private List<?> relationCommodityList;
  private String showPic;
  private int showPosition;

  /**
   * Returns the stored inventory count as is. If the setter has never been called, this returns 0,
   * so a 0 result alone does not show whether a value was ever supplied.
   */
  public int getCommodityOmInventoryNum() {
    return commodityOmInventoryNum;
  }

  public void setCommodityOmInventoryNum(int commodityOmInventoryNum) {
    this.commodityOmInventoryNum = commodityOmInventoryNum;
  }

  public double getCommodityOmPrice() {
    return commodityOmPrice;
  }

  public void setCommodityOmPrice(double commodityOmPrice) {
    this.commodityOmPrice = commodityOmPrice;
  }

  public int getCommodityOtInventoryNum() {
    return commodityOtInventoryNum;
  }

  public void setCommodityOtInventoryNum(int commodityOtInventoryNum) {
    this.commodityOtInventoryNum = commodityOtInventoryNum;
  }

  public double getCommodityOtPrice() {
    return commodityOtPrice;
  }

  public void setCommodityOtPrice(double commodityOtPrice) {
    this.commodityOtPrice = commodityOtPrice;
  }

  public int getExchangeStrategy() {
    return exchangeStrategy;
  }

  public void setExchangeStrategy(int exchangeStrategy) {
    this.exchangeStrategy = exchangeStrategy;
  }

  /**
   * Boolean accessors use the is prefix instead of get. The result is false until
   * setFinishSale(true) is called.
   */
  public boolean isFinishSale() {
    return finishSale;
  }

  public void setFinishSale(boolean finishSale) {
    this.finishSale = finishSale;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  /**
   * Returns whatever object was last stored, or null. The caller chooses the cast, for example
   * (Number) getNumberDiscount() after an instanceof Number check.
   */
  public Object getNumberDiscount() {
    return numberDiscount;
  }

  public void setNumberDiscount(Object numberDiscount) {
    this.numberDiscount = numberDiscount;
  }

  public double getOrderMoney() {
    return orderMoney;
  }

  public void setOrderMoney(double orderMoney) {
    this.orderMoney = orderMoney;
  }

  public int getPromotionCommodityType() {
    return promotionCommodityType;
  }

  public void setPromotionCommodityType(int promotionCommodityType) {
    this.promotionCommodityType = promotionCommodityType;
  }

  public int getPromotionDayLimitOmNum() {
    return promotionDayLimitOmNum;
  }

  public void setPromotionDayLimitOmNum(int promotionDayLimitOmNum) {
    this.promotionDayLimitOmNum = promotionDayLimitOmNum;
  }

  public int getPromotionDayLimitOtNum() {
    return promotionDayLimitOtNum;
  }

  public void setPromotionDayLimitOtNum(int promotionDayLimitOtNum) {
    this.promotionDayLimitOtNum = promotionDayLimitOtNum;
  }

  public String getPromotionDesc() {
    return promotionDesc;
  }

  public void setPromotionDesc(String promotionDesc) {
    this.promotionDesc = promotionDesc;
  }

  public String getPromotionDivideDay() {
    return promotionDivideDay;
  }

  public void setPromotionDivideDay(String promotionDivideDay) {
    this.promotionDivideDay = promotionDivideDay;
  }

  public long getPromotionEndDate() {
    return promotionEndDate;
  }

  /**
   * Accepts any long. Nothing checks the value against promotionStartDate, so an end before the
   * start is stored without complaint.
   */
  public void setPromotionEndDate(long promotionEndDate) {
    this.promotionEndDate = promotionEndDate;
  }

  public String getPromotionEndTime() {
    return promotionEndTime;
  }

  public void setPromotionEndTime(String promotionEndTime) {
    this.promotionEndTime = promotionEndTime;
  }

  /**
   * Returns the stored reference itself, not a copy. Calling a setter on the returned group object
   * changes the group this promotion holds.
   */
  public PromotionGroupBeanBean getPromotionGroupBean() {
    return promotionGroupBean;
  }

  /**
   * Keeps the caller's object by reference. Later changes the caller makes to that object show
   * through getPromotionGroupBean, and passing null clears the group.
   */
  public void setPromotionGroupBean(PromotionGroupBeanBean promotionGroupBean) {
    this.promotionGroupBean = promotionGroupBean;
  }

  public int getPromotionId() {
    return promotionId;
  }

  public void setPromotionId(int promotionId) {
    this.promotionId = promotionId;
  }

  /**
   * Reports only the stored flag. Whether a limit applies, given promotionLimitOmNum and
   * promotionLimitOtNum, is decided outside this class.
   */
  public boolean isPromotionLimitEnabled() {
    return promotionLimitEnabled;
  }

  public void setPromotionLimitEnabled(boolean promotionLimitEnabled) {
    this.promotionLimitEnabled = promotionLimitEnabled;
  }

  public int getPromotionLimitOmNum() {
    return promotionLimitOmNum;
  }

  public void setPromotionLimitOmNum(int promotionLimitOmNum) {
    this.promotionLimitOmNum = promotionLimitOmNum;
  }

  public int getPromotionLimitOtNum() {
    return promotionLimitOtNum;
  }

  public void setPromotionLimitOtNum(int promotionLimitOtNum) {
    this.promotionLimitOtNum = promotionLimitOtNum;
  }

  public String getPromotionName() {
    return promotionName;
  }

  public void setPromotionName(String promotionName) {
    this.promotionName = promotionName;
  }

  public String getPromotionNo() {
    return promotionNo;
  }

  public void setPromotionNo(String promotionNo) {
    this.promotionNo = promotionNo;
  }

  public String getPromotionPic() {
    return promotionPic;
  }

  public void setPromotionPic(String promotionPic) {
    this.promotionPic = promotionPic;
  }

  public int getPromotionShowTime() {
    return promotionShowTime;
  }

  public void setPromotionShowTime(int promotionShowTime) {
    this.promotionShowTime = promotionShowTime;
  }

  public long getPromotionStartDate() {
    return promotionStartDate;
  }

  /**
   * Stores the long as given. promotionStartTime is left as it was, so both values must be set
   * when both are read.
   */
  public void setPromotionStartDate(long promotionStartDate) {
    this.promotionStartDate = promotionStartDate;
  }

  public String getPromotionStartTime() {
    return promotionStartTime;
  }

  public void setPromotionStartTime(String promotionStartTime) {
    this.promotionStartTime = promotionStartTime;
  }

  public String getPromotionStatus() {
    return promotionStatus;
  }

  public void setPromotionStatus(String promotionStatus) {
    this.promotionStatus = promotionStatus;
  }

  public String getPromotionSuperposition() {
    return promotionSuperposition;
  }

  public void setPromotionSuperposition(String promotionSuperposition) {
    this.promotionSuperposition = promotionSuperposition;
  }

  /**
   * Reads the flag field whose name matches this getter's spelling. It is independent of the
   * String field promotionSuperposition, and neither value is derived from the other.
   */
  public boolean isPromotionSuperpositonEnable() {
    return promotionSuperpositonEnable;
  }

  public void setPromotionSuperpositonEnable(boolean promotionSuperpositonEnable) {
    this.promotionSuperpositonEnable = promotionSuperpositonEnable;
  }

  public int getPromotionSupplierId() {
    return promotionSupplierId;
  }

  public void setPromotionSupplierId(int promotionSupplierId) {
    this.promotionSupplierId = promotionSupplierId;
  }

  public boolean isPromotionTicket() {
    return promotionTicket;
  }

  public void setPromotionTicket(boolean promotionTicket) {
    this.promotionTicket = promotionTicket;
  }

  public String getPromotionTicketAttr() {
    return promotionTicketAttr;
  }

  public void setPromotionTicketAttr(String promotionTicketAttr) {
    this.promotionTicketAttr = promotionTicketAttr;
  }

  public int getPromotionTimeContinuity() {
    return promotionTimeContinuity;
  }

  public void setPromotionTimeContinuity(int promotionTimeContinuity) {
    this.promotionTimeContinuity = promotionTimeContinuity;
  }

  public String getPromotionType() {
    return promotionType;
  }

  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  public String getShowPic() {
    return showPic;
  }

  public void setShowPic(String showPic) {
    this.showPic = showPic;
  }

  public int getShowPosition() {
    return showPosition;
  }

  public void setShowPosition(int showPosition) {
    this.showPosition = showPosition;
  }

  /**
   * Returns the stored list reference, which may be null. Through a List<?>, callers can read
   * elements as Object or remove them, but can add only null.
   */
  public List<?> getBindSaleList() {
    return bindSaleList;
  }

  public void setBindSaleList(List<?> bindSaleList) {
    this.bindSaleList = bindSaleList;
  }

  /**
   * Returns the live list. Sorting or removing elements through it changes the commodities this
   * promotion holds.
   */
  public List<CommodityListBean> getCommodityList() {
    return commodityList;
  }

  /**
   * Stores the caller's list by reference without copying. A null argument is accepted and later
   * makes getCommodityList return null.
   */
  public void setCommodityList(List<CommodityListBean> commodityList) {
    this.commodityList = commodityList;
  }

  public List<?> getCommoditySkuList() {
    return commoditySkuList;
  }

  public void setCommoditySkuList(List<?> commoditySkuList) {
    this.commoditySkuList = commoditySkuList;
  }

  public List<?> getGiveList() {
    return giveList;
  }

  public void setGiveList(List<?> giveList) {
    this.giveList = giveList;
  }

  public List<?> getMinusList() {
    return minusList;
  }

  public void setMinusList(List<?> minusList) {
    this.minusList = minusList;
  }

  public List<?> getPromotionTypeList() {
    return promotionTypeList;
  }

  public void setPromotionTypeList(List<?> promotionTypeList) {
    this.promotionTypeList = promotionTypeList;
  }

  public List<?> getQuotaList() {
    return quotaList;
  }

  public void setQuotaList(List<?> quotaList) {
    this.quotaList = quotaList;
  }

  public List<?> getRelationCommodityList() {
    return relationCommodityList;
  }

  public void setRelationCommodityList(List<?> relationCommodityList) {
    this.relationCommodityList = relationCommodityList;
  }

  /**
   * Group record nested in a promotion. It implements Serializable, and all of its fields are int
   * or String values. Each field is set on its own, so counts such as surplus and total are only
   * as consistent as the values the caller supplies.
   */
  public static class PromotionGroupBeanBean implements Serializable{
    private int commodityId;
    private int groupBuyerNum;
    private int groupCommodityNum;
    private int groupType;
    /**
     * Held separately from the outer class's promotionId. Nothing copies one into the other or
     * checks that they match.
     */
    private int promotionId;
    private String promotionName;
    private String skuAttr;
    private int skuId;
    /**
     * The surplus counts sit next to the total counts below. No method computes surplus as total
     * minus used, so all four must be set explicitly.
     */
    private int surplusCommodityNum;
    private int surplusUserNum;
    /**
     * Kept independent of surplusCommodityNum and groupCommodityNum. A total of 10 with a surplus
     * of 12 would be stored as is.
     */
    private int totalCommodityNum;
    private int totalUserNum;
    private int userId;
    private String userName;
    private String userPic;

    public int getCommodityId() {
      return commodityId;
    }

    public void setCommodityId(int commodityId) {
      this.commodityId = commodityId;
    }

    public int getGroupBuyerNum() {
      return groupBuyerNum;
    }

    public void setGroupBuyerNum(int groupBuyerNum) {
      this.groupBuyerNum = groupBuyerNum;
    }

    public int getGroupCommodityNum() {
      return groupCommodityNum;
    }

    public void setGroupCommodityNum(int groupCommodityNum) {
      this.groupCommodityNum = groupCommodityNum;
    }

    public int getGroupType() {
      return groupType;
    }

    public void setGroupType(int groupType) {
      this.groupType = groupType;
    }

    public int getPromotionId() {
      return promotionId;
    }

    public void setPromotionId(int promotionId) {
      this.promotionId = promotionId;
    }

    public String getPromotionName() {
      return promotionName;
    }

    public void setPromotionName(String promotionName) {
      this.promotionName = promotionName;
    }

    public String getSkuAttr() {
      return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
      this.skuAttr = skuAttr;
    }

    public int getSkuId() {
      return skuId;
    }

    public void setSkuId(int skuId) {
      this.skuId = skuId;
    }

    public int getSurplusCommodityNum() {
      return surplusCommodityNum;
    }

    /**
     * Stores the value with no bounds check against totalCommodityNum. A negative number is
     * accepted too.
     */
    public void setSurplusCommodityNum(int surplusCommodityNum) {
      this.surplusCommodityNum = surplusCommodityNum;
    }

    public int getSurplusUserNum() {
      return surplusUserNum;
    }

    public void setSurplusUserNum(int surplusUserNum) {
      this.surplusUserNum = surplusUserNum;
    }

    public int getTotalCommodityNum() {
      return totalCommodityNum;
    }

    public void setTotalCommodityNum(int totalCommodityNum) {
      this.totalCommodityNum = totalCommodityNum;
    }

    public int getTotalUserNum() {
      return totalUserNum;
    }

    public void setTotalUserNum(int totalUserNum) {
      this.totalUserNum = totalUserNum;
    }

    public int getUserId() {
      return userId;
    }

    public void setUserId(int userId) {
      this.userId = userId;
    }

    public String getUserName() {
      return userName;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public String getUserPic() {
      return userPic;
    }

    public void setUserPic(String userPic) {
      this.userPic = userPic;
    }
  }

  /**
   * One commodity inside a promotion, with its own list of sale units. It implements Serializable.
   * Several of its list fields use a wildcard element type, and numberDiscount is typed Object.
   */
  public static class CommodityListBean implements Serializable{
    private int buyCommodityNum;
    private int buyGoodsNumber;
    private int buyerNum;
    private String commodityAdContent;
    private String commodityAdEffectPic;
    private String commodityAdTag;
    private int commodityBrandId;
    private String commodityBrandName;
    private int commodityCategoryId;
    private String commodityCategoryName;
    private String commodityCode;
    private int commodityId;
    private String commodityIntroduce;
    private String commodityMainPic;
    private String commodityMemoryCode;
    private String commodityName;
    private int commodityNum;
    private int commodityOrder;
    private String commodityPinyin;
    /**
     * A boolean stored apart from the int commoditySaleStatus. No code keeps the two consistent.
     */
    private boolean commoditySaleEmpty;
    private int commoditySaleStatus;
    private int commoditySaleWay;
    private String commoditySpec;
    private int commoditySupplierId;
    private String commoditySupplierName;
    private String commoditySupplierPic;
    private int commoditySupplierType;
    private String commodityValidTimeUnit;
    private int commodityValidTimeVal;
    private int commodityWeight;
    private int distributionFee;
    /**
     * Group totals per commodity, separate from the counts in PromotionGroupBeanBean. Nothing adds
     * up or copies values between the two types.
     */
    private int groupTotalBuyerNum;
    private int groupTotalCommodityNum;
    private int indexCategoryId;
    private String indexCategoryName;
    private int indexCategoryOrder;
    /**
     * limitBuyNum and limitNum are two separate ints. Neither one caps the other, and
     * limitDescription is not generated from them.
     */
    private int limitBuyNum;
    private String limitDescription;
    private int limitNum;
    /**
     * Same Object-typed field as on the outer class, but a separate value. Setting one does not
     * affect the other.
     */
    private Object numberDiscount;
    private boolean participatePromotion;
    private List<?> picList;
    private List<?> quduanList;
    private List<?> retailPromotionList;
    private List<?> skuList;
    /**
     * Typed list of unit records. It is null until setUnitList is called, and it is the only way
     * to reach UnitListBean objects from a promotion.
     */
    private List<UnitListBean> unitList;
    private List<?> wholesalePromotionList;

    public int getBuyCommodityNum() {
      return buyCommodityNum;
    }

    public void setBuyCommodityNum(int buyCommodityNum) {
      this.buyCommodityNum = buyCommodityNum;
    }

    public int getBuyGoodsNumber() {
      return buyGoodsNumber;
    }

    public void setBuyGoodsNumber(int buyGoodsNumber) {
      this.buyGoodsNumber = buyGoodsNumber;
    }

    public int getBuyerNum() {
      return buyerNum;
    }

    public void setBuyerNum(int buyerNum) {
      this.buyerNum = buyerNum;
    }

    public String getCommodityAdContent() {
      return commodityAdContent;
    }

    public void setCommodityAdContent(String commodityAdContent) {
      this.commodityAdContent = commodityAdContent;
    }

    public String getCommodityAdEffectPic() {
      return commodityAdEffectPic;
    }

    public void setCommodityAdEffectPic(String commodityAdEffectPic) {
      this.commodityAdEffectPic = commodityAdEffectPic;
    }

    public String getCommodityAdTag() {
      return commodityAdTag;
    }

    public void setCommodityAdTag(String commodityAdTag) {
      this.commodityAdTag = commodityAdTag;
    }

    public int getCommodityBrandId() {
      return commodityBrandId;
    }

    public void setCommodityBrandId(int commodityBrandId) {
      this.commodityBrandId = commodityBrandId;
    }

    public String getCommodityBrandName() {
      return commodityBrandName;
    }

    public void setCommodityBrandName(String commodityBrandName) {
      this.commodityBrandName = commodityBrandName;
    }

    public int getCommodityCategoryId() {
      return commodityCategoryId;
    }

    public void setCommodityCategoryId(int commodityCategoryId) {
      this.commodityCategoryId = commodityCategoryId;
    }

    public String getCommodityCategoryName() {
      return commodityCategoryName;
    }

    public void setCommodityCategoryName(String commodityCategoryName) {
      this.commodityCategoryName = commodityCategoryName;
    }

    public String getCommodityCode() {
      return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
      this.commodityCode = commodityCode;
    }

    public int getCommodityId() {
      return commodityId;
    }

    public void setCommodityId(int commodityId) {
      this.commodityId = commodityId;
    }

    public String getCommodityIntroduce() {
      return commodityIntroduce;
    }

    public void setCommodityIntroduce(String commodityIntroduce) {
      this.commodityIntroduce = commodityIntroduce;
    }

    public String getCommodityMainPic() {
      return commodityMainPic;
    }

    public void setCommodityMainPic(String commodityMainPic) {
      this.commodityMainPic = commodityMainPic;
    }

    public String getCommodityMemoryCode() {
      return commodityMemoryCode;
    }

    public void setCommodityMemoryCode(String commodityMemoryCode) {
      this.commodityMemoryCode = commodityMemoryCode;
    }

    public String getCommodityName() {
      return commodityName;
    }

    public void setCommodityName(String commodityName) {
      this.commodityName = commodityName;
    }

    public int getCommodityNum() {
      return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
      this.commodityNum = commodityNum;
    }

    public int getCommodityOrder() {
      return commodityOrder;
    }

    public void setCommodityOrder(int commodityOrder) {
      this.commodityOrder = commodityOrder;
    }

    public String getCommodityPinyin() {
      return commodityPinyin;
    }

    public void setCommodityPinyin(String commodityPinyin) {
      this.commodityPinyin = commodityPinyin;
    }

    public boolean isCommoditySaleEmpty() {
      return commoditySaleEmpty;
    }

    public void setCommoditySaleEmpty(boolean commoditySaleEmpty) {
      this.commoditySaleEmpty = commoditySaleEmpty;
    }

    public int getCommoditySaleStatus() {
      return commoditySaleStatus;
    }

    public void setCommoditySaleStatus(int commoditySaleStatus) {
      this.commoditySaleStatus = commoditySaleStatus;
    }

    public int getCommoditySaleWay() {
      return commoditySaleWay;
    }

    public void setCommoditySaleWay(int commoditySaleWay) {
      this.commoditySaleWay = commoditySaleWay;
    }

    public String getCommoditySpec() {
      return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
      this.commoditySpec = commoditySpec;
    }

    public int getCommoditySupplierId() {
      return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
      this.commoditySupplierId = commoditySupplierId;
    }

    public String getCommoditySupplierName() {
      return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
      this.commoditySupplierName = commoditySupplierName;
    }

    public String getCommoditySupplierPic() {
      return commoditySupplierPic;
    }

    public void setCommoditySupplierPic(String commoditySupplierPic) {
      this.commoditySupplierPic = commoditySupplierPic;
    }

    public int getCommoditySupplierType() {
      return commoditySupplierType;
    }

    public void setCommoditySupplierType(int commoditySupplierType) {
      this.commoditySupplierType = commoditySupplierType;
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

    public int getCommodityWeight() {
      return commodityWeight;
    }

    public void setCommodityWeight(int commodityWeight) {
      this.commodityWeight = commodityWeight;
    }

    public int getDistributionFee() {
      return distributionFee;
    }

    public void setDistributionFee(int distributionFee) {
      this.distributionFee = distributionFee;
    }

    public int getGroupTotalBuyerNum() {
      return groupTotalBuyerNum;
    }

    public void setGroupTotalBuyerNum(int groupTotalBuyerNum) {
      this.groupTotalBuyerNum = groupTotalBuyerNum;
    }

    public int getGroupTotalCommodityNum() {
      return groupTotalCommodityNum;
    }

    public void setGroupTotalCommodityNum(int groupTotalCommodityNum) {
      this.groupTotalCommodityNum = groupTotalCommodityNum;
    }

    public int getIndexCategoryId() {
      return indexCategoryId;
    }

    public void setIndexCategoryId(int indexCategoryId) {
      this.indexCategoryId = indexCategoryId;
    }

    public String getIndexCategoryName() {
      return indexCategoryName;
    }

    public void setIndexCategoryName(String indexCategoryName) {
      this.indexCategoryName = indexCategoryName;
    }

    public int getIndexCategoryOrder() {
      return indexCategoryOrder;
    }

    public void setIndexCategoryOrder(int indexCategoryOrder) {
      this.indexCategoryOrder = indexCategoryOrder;
    }

    public int getLimitBuyNum() {
      return limitBuyNum;
    }

    public void setLimitBuyNum(int limitBuyNum) {
      this.limitBuyNum = limitBuyNum;
    }

    public String getLimitDescription() {
      return limitDescription;
    }

    public void setLimitDescription(String limitDescription) {
      this.limitDescription = limitDescription;
    }

    public int getLimitNum() {
      return limitNum;
    }

    public void setLimitNum(int limitNum) {
      this.limitNum = limitNum;
    }

    public Object getNumberDiscount() {
      return numberDiscount;
    }

    public void setNumberDiscount(Object numberDiscount) {
      this.numberDiscount = numberDiscount;
    }

    public boolean isParticipatePromotion() {
      return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
      this.participatePromotion = participatePromotion;
    }

    public List<?> getPicList() {
      return picList;
    }

    public void setPicList(List<?> picList) {
      this.picList = picList;
    }

    public List<?> getQuduanList() {
      return quduanList;
    }

    public void setQuduanList(List<?> quduanList) {
      this.quduanList = quduanList;
    }

    public List<?> getRetailPromotionList() {
      return retailPromotionList;
    }

    public void setRetailPromotionList(List<?> retailPromotionList) {
      this.retailPromotionList = retailPromotionList;
    }

    public List<?> getSkuList() {
      return skuList;
    }

    public void setSkuList(List<?> skuList) {
      this.skuList = skuList;
    }

    /**
     * Returns the live list, so changes made through it affect this commodity's units. It may
     * return null.
     */
    public List<UnitListBean> getUnitList() {
      return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
      this.unitList = unitList;
    }

    public List<?> getWholesalePromotionList() {
      return wholesalePromotionList;
    }

    public void setWholesalePromotionList(List<?> wholesalePromotionList) {
      this.wholesalePromotionList = wholesalePromotionList;
    }

    /**
     * Price and unit data for one sale unit of a commodity. Most prices are doubles, but
     * commodityAppPrice is an int. No price is computed from another, so every one must be set on
     * its own.
     */
    public static class UnitListBean implements Serializable{
      /**
       * Typed int, unlike the double prices around it, so a fractional price cannot be stored in
       * this field.
       */
      private int commodityAppPrice;
      private double commodityBatchPrice;
      private int commodityBirthDay;
      private boolean commodityInventoryShow;
      private String commodityMainBarcode;
      private String commodityMoq;
      private int commodityMultiple;
      /**
       * Stored independently of commoditySalePrice and commodityVipPrice. No comparison or
       * fallback between them happens here.
       */
      private double commodityPromotionPrice;
      private double commodityPurchasePrice;
      private double commoditySalePrice;
      /**
       * Not derived from commoditySalePrice or commodityMultiple. With a price of 2.5 and a
       * multiple of 4, the total stays 0.0 until setCommoditySaleTotal is called.
       */
      private double commoditySaleTotal;
      private int commodityUnitDefault;
      private int commodityUnitId;
      private double commodityVipPrice;
      private String commodityVirtualStore;
      private String commodityWeightType;
      private String commodityWeightUnit;
      /**
       * Wildcard list of per-region entries, read only as Object. It is null until set.
       */
      private List<?> regionPriceList;

      public int getCommodityAppPrice() {
        return commodityAppPrice;
      }

      /**
       * Takes an int, so a caller holding a double must convert it first. For example, (int) 12.5
       * yields 12, dropping the fraction.
       */
      public void setCommodityAppPrice(int commodityAppPrice) {
        this.commodityAppPrice = commodityAppPrice;
      }

      public double getCommodityBatchPrice() {
        return commodityBatchPrice;
      }

      public void setCommodityBatchPrice(double commodityBatchPrice) {
        this.commodityBatchPrice = commodityBatchPrice;
      }

      public int getCommodityBirthDay() {
        return commodityBirthDay;
      }

      public void setCommodityBirthDay(int commodityBirthDay) {
        this.commodityBirthDay = commodityBirthDay;
      }

      public boolean isCommodityInventoryShow() {
        return commodityInventoryShow;
      }

      public void setCommodityInventoryShow(boolean commodityInventoryShow) {
        this.commodityInventoryShow = commodityInventoryShow;
      }

      public String getCommodityMainBarcode() {
        return commodityMainBarcode;
      }

      public void setCommodityMainBarcode(String commodityMainBarcode) {
        this.commodityMainBarcode = commodityMainBarcode;
      }

      public String getCommodityMoq() {
        return commodityMoq;
      }

      public void setCommodityMoq(String commodityMoq) {
        this.commodityMoq = commodityMoq;
      }

      public int getCommodityMultiple() {
        return commodityMultiple;
      }

      public void setCommodityMultiple(int commodityMultiple) {
        this.commodityMultiple = commodityMultiple;
      }

      public double getCommodityPromotionPrice() {
        return commodityPromotionPrice;
      }

      public void setCommodityPromotionPrice(double commodityPromotionPrice) {
        this.commodityPromotionPrice = commodityPromotionPrice;
      }

      public double getCommodityPurchasePrice() {
        return commodityPurchasePrice;
      }

      public void setCommodityPurchasePrice(double commodityPurchasePrice) {
        this.commodityPurchasePrice = commodityPurchasePrice;
      }

      public double getCommoditySalePrice() {
        return commoditySalePrice;
      }

      public void setCommoditySalePrice(double commoditySalePrice) {
        this.commoditySalePrice = commoditySalePrice;
      }

      public double getCommoditySaleTotal() {
        return commoditySaleTotal;
      }

      /**
       * Stores the given total as is. Keeping it in step with price and multiple is the caller's
       * job.
       */
      public void setCommoditySaleTotal(double commoditySaleTotal) {
        this.commoditySaleTotal = commoditySaleTotal;
      }

      public int getCommodityUnitDefault() {
        return commodityUnitDefault;
      }

      public void setCommodityUnitDefault(int commodityUnitDefault) {
        this.commodityUnitDefault = commodityUnitDefault;
      }

      public int getCommodityUnitId() {
        return commodityUnitId;
      }

      public void setCommodityUnitId(int commodityUnitId) {
        this.commodityUnitId = commodityUnitId;
      }

      public double getCommodityVipPrice() {
        return commodityVipPrice;
      }

      public void setCommodityVipPrice(double commodityVipPrice) {
        this.commodityVipPrice = commodityVipPrice;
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

      public String getCommodityWeightUnit() {
        return commodityWeightUnit;
      }

      public void setCommodityWeightUnit(String commodityWeightUnit) {
        this.commodityWeightUnit = commodityWeightUnit;
      }

      public List<?> getRegionPriceList() {
        return regionPriceList;
      }

      /**
       * Keeps the caller's list reference without copying. Later changes to that list show through
       * getRegionPriceList.
       */
      public void setRegionPriceList(List<?> regionPriceList) {
        this.regionPriceList = regionPriceList;
      }
    }
  }
}
