/*
 * Holds one commodity record as a mutable data carrier. Every field has one getter and one setter
 * that read or replace it directly, with no validation, conversion, defaulting or derived value in
 * between. Data goes in only through the setters and comes out only through the getters, so no
 * call order is required and the only shared state is the fields themselves. Field declarations
 * are scattered among the accessors, which Java permits because member order inside a class does
 * not affect access. Numeric fields mix int, Integer, Long, Float, double and BigDecimal, so
 * callers must convert explicitly when they combine them.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

import java.math.BigDecimal;
import java.util.List;

/**
 * With no constructor declared, the compiler supplies a public no-argument one, so every object
 * field starts as null and every primitive as 0 or false until a setter runs. Nothing overrides
 * equals, hashCode or toString, so two instances holding identical values are still unequal under
 * equals.
 */
public class TuiJBean {
    //主商品ID
    private Long commodityId;
    private String commodityName;
    //名称拼音
    private String commodityPinyin;
    //主商品编码
    private String commodityCode;
    //商品供应商类型
    private Integer commoditySupplierType;
    //商品供应商ID
    private Long commoditySupplierId;
    //商品供应商名称
    private String commoditySupplierName;
    //商品供应商封面
    private String commoditySupplierPic;
    //商品分类ID
    private Integer commodityCategoryId;
    //商品分类名称
    private String commodityCategoryName;
    //商品品牌Id
    private Integer commodityBrandId;
    //商品品牌名称
    private String commodityBrandName;

    //商品在售状态
    private Integer commoditySaleStatus;
    //商品销售方式
    private Integer commoditySaleWay;
    //商品排序值
    private Integer commodityWeight;
    //商品简介
    private String commodityIntroduce;
    //商品主图
    private String commodityMainPic;
    //商品主视频
    private String commodityMainVideo;
    private String commodityDesc;//商品描述内容
    //商品助记码
    private String commodityMemoryCode;
    /**
     * Primitive, so an absent value reads as false rather than null; its getter therefore uses the
     * is-prefix, unlike the boxed fields.
     */
    private boolean participatePromotion;
    private String commodityAdContent;//商品广告词
    private String commodityAdEffectPic;//商品广告词动效原图
    private String commodityAdTag;//商品广告词动效编码
    /**
     * Primitive int, so an unset record reads 0 and cannot be told apart from one whose ordering
     * value really is 0 when sorting.
     */
    private int commodityOrder;//全平台排序值
    /**
     * otNub and omNub are primitive ints that start at 0 and can never be null; nothing here ties
     * their values to any other field.
     */
    private int otNub;
    private int omNub;
    private int indexCategoryOrder;//商品分类在该分类中的顺序
    /**
     * Boxed Long, whereas commodityCategoryId is an Integer, so comparing the two category ids
     * with equals needs a conversion first: Integer.valueOf(5).equals(Long.valueOf(5)) is false.
     */
    private Long indexCategoryId;//首页分类id
    private String indexCategoryName;
    //获取规格商品数量
    private Float buyGoodsNumber;

    //售罄
    private boolean commoditySaleEmpty = false;//false有货，true无货
    /**
     * Value and unit are stored separately with no combined accessor, so a caller building a
     * duration must read both; unboxing a null value into an int throws NullPointerException.
     */
    private Integer commodityValidTimeVal;//有效时间值
    private String commodityValidTimeUnit;//有效时间单位

    /*属性列表*/
    private List<CommodityAttrBean> attrList;
    /**
     * The list setters store the caller's reference and the getters hand that same reference back,
     * so changes made through either side are visible to the other, and null stays null rather
     * than becoming an empty list.
     */
    private List<CommodityUnitBean> unitList;
    private List<CommodityPicBean> picList;

    /**
     * Set independently of commodityTypeName, so nothing keeps the id and the name consistent with
     * each other.
     */
    private Long commodityType;
    private String commodityTypeName;
    /**
     * Boxed Integer, so an unset status is null and a check such as getCommodityStoreStatus() == 1
     * throws NullPointerException while unboxing it.
     */
    private Integer commodityStoreStatus;


    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are unequal under equals while
     * compareTo returns 0; use compareTo when checking a quantity against this value.
     */
    private BigDecimal commodityMoq;

    private Long estimateSendTime;
    /**
     * BigDecimal is immutable, so callers cannot alter the stored estimate through the reference
     * the getter returns; only the setter replaces it.
     */
    private BigDecimal estimatePayFate;
    private BigDecimal estimateNotPayTime;
    /**
     * Defaults to false; nothing here stops the estimate fields above from holding values while
     * this flag is false.
     */
    private boolean estimateAble; //是否支持预测,true支持，false不支持
    /**
     * Reads commoditySecondMoq, whose field is declared further down; Java resolves it regardless
     * of declaration order.
     */
    public BigDecimal getCommoditySecondMoq() {
        return commoditySecondMoq;
    }

    public void setCommoditySecondMoq(BigDecimal commoditySecondMoq) {
        this.commoditySecondMoq = commoditySecondMoq;
    }

    /**
     * Kept apart from commodityMoq with no rule relating the two, so either may be null or larger
     * independently of the other.
     */
    private BigDecimal commoditySecondMoq;
    public String getCommodityDesc() {
        return commodityDesc;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc;
    }

    public String getCommodityMainVideo() {
        return commodityMainVideo;
    }

    public void setCommodityMainVideo(String commodityMainVideo) {
        this.commodityMainVideo = commodityMainVideo;
    }

    public Long getLimitTimeBegin() {
        return limitTimeBegin;
    }

    public void setLimitTimeBegin(Long limitTimeBegin) {
        this.limitTimeBegin = limitTimeBegin;
    }

    public Long getLimitTimeEnd() {
        return limitTimeEnd;
    }

    public void setLimitTimeEnd(Long limitTimeEnd) {
        this.limitTimeEnd = limitTimeEnd;
    }

    public BigDecimal getLimitCommodityNum() {
        return limitCommodityNum;
    }

    public void setLimitCommodityNum(BigDecimal limitCommodityNum) {
        this.limitCommodityNum = limitCommodityNum;
    }

    /**
     * Start and end are independent Longs; nothing checks that the end follows the start or that
     * both are present, so a window with only one bound can be stored.
     */
    private Long limitTimeBegin;
    private Long limitTimeEnd;
    private BigDecimal limitCommodityNum;
    /**
     * BigDecimal, while buyGoodsNumber is a Float and commodityNum a double, so this record's
     * quantities live in three numeric types; new BigDecimal(0.1f) gives
     * 0.100000001490116119384765625, not 0.1.
     */
    private BigDecimal buyCommodityNum;
    private Float distributionFee;

    public BigDecimal getBuyCommodityNum() {
        return buyCommodityNum;
    }

    public void setBuyCommodityNum(BigDecimal buyCommodityNum) {
        this.buyCommodityNum = buyCommodityNum;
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

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public Integer getCommoditySupplierType() {
        return commoditySupplierType;
    }

    public void setCommoditySupplierType(Integer commoditySupplierType) {
        this.commoditySupplierType = commoditySupplierType;
    }

    public Long getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(Long commoditySupplierId) {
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

    public Integer getCommodityBrandId() {
        return commodityBrandId;
    }

    public void setCommodityBrandId(Integer commodityBrandId) {
        this.commodityBrandId = commodityBrandId;
    }

    public String getCommodityBrandName() {
        return commodityBrandName;
    }

    public void setCommodityBrandName(String commodityBrandName) {
        this.commodityBrandName = commodityBrandName;
    }

    public Integer getCommoditySaleStatus() {
        return commoditySaleStatus;
    }

    public void setCommoditySaleStatus(Integer commoditySaleStatus) {
        this.commoditySaleStatus = commoditySaleStatus;
    }

    public Integer getCommodityWeight() {
        return commodityWeight;
    }

    public void setCommodityWeight(Integer commodityWeight) {
        this.commodityWeight = commodityWeight;
    }


    public String getCommodityPinyin() {
        return commodityPinyin;
    }

    public void setCommodityPinyin(String commodityPinyin) {
        this.commodityPinyin = commodityPinyin;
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


    public String getCommodityAdContent() {
        return commodityAdContent;
    }

    public void setCommodityAdContent(String commodityAdContent) {
        this.commodityAdContent = commodityAdContent;
    }

    public boolean isParticipatePromotion() {
        return participatePromotion;
    }

    public void setParticipatePromotion(boolean participatePromotion) {
        this.participatePromotion = participatePromotion;
    }

    public List<CommodityUnitBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<CommodityUnitBean> unitList) {
        this.unitList = unitList;
    }

    public List<CommodityPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<CommodityPicBean> picList) {
        this.picList = picList;
    }

    public Float getDistributionFee() {
        return distributionFee;
    }

    public void setDistributionFee(Float distributionFee) {
        this.distributionFee = distributionFee;
    }

    //团购总参与人数
    private double groupTotalBuyerNum;

    /**
     * Group totals and buyer counts are primitive doubles, so they default to 0.0 and can hold
     * fractions; turning one into a count needs a cast, and (int) 2.9 truncates to 2.
     */
    public double getGroupTotalBuyerNum() {
        return groupTotalBuyerNum;
    }

    public void setGroupTotalBuyerNum(double groupTotalBuyerNum) {
        this.groupTotalBuyerNum = groupTotalBuyerNum;
    }


    public double getGroupTotalCommodityNum() {
        return groupTotalCommodityNum;
    }

    public void setGroupTotalCommodityNum(double groupTotalCommodityNum) {
        this.groupTotalCommodityNum = groupTotalCommodityNum;
    }

    //团购总商品数量
    private double groupTotalCommodityNum;

    /**
     * Reads buyerNum, declared just below; like the group totals it is a primitive double starting
     * at 0.0, and sums of such values drift, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getBuyerNum() {
        return buyerNum;
    }

    //购买人数
    private double buyerNum;
    //商品数量 数目
    private double commodityNum;

    public void setBuyerNum(double buyerNum) {
        this.buyerNum = buyerNum;
    }

    public double getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(double commodityNum) {
        this.commodityNum = commodityNum;
    }

    private List<CommoditySkuBean> skuList;

    public List<CommoditySkuBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<CommoditySkuBean> skuList) {
        this.skuList = skuList;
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

    public Integer getCommoditySaleWay() {
        return commoditySaleWay;
    }

    public void setCommoditySaleWay(Integer commoditySaleWay) {
        this.commoditySaleWay = commoditySaleWay;
    }

    public Long getIndexCategoryId() {
        return indexCategoryId;
    }

    public void setIndexCategoryId(Long indexCategoryId) {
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

    public int getCommodityOrder() {
        return commodityOrder;
    }

    public void setCommodityOrder(int commodityOrder) {
        this.commodityOrder = commodityOrder;
    }

    public Float getBuyGoodsNumber() {
        return buyGoodsNumber;
    }

    public void setBuyGoodsNumber(Float buyGoodsNumber) {
        this.buyGoodsNumber = buyGoodsNumber;
    }

    /**
     * The explicit false initializer on commoditySaleEmpty equals the primitive default, so a
     * freshly constructed instance reads false here before any setter is called.
     */
    public boolean isCommoditySaleEmpty() {
        return commoditySaleEmpty;
    }

    public void setCommoditySaleEmpty(boolean commoditySaleEmpty) {
        this.commoditySaleEmpty = commoditySaleEmpty;
    }

    public Integer getCommodityValidTimeVal() {
        return commodityValidTimeVal;
    }

    public void setCommodityValidTimeVal(Integer commodityValidTimeVal) {
        this.commodityValidTimeVal = commodityValidTimeVal;
    }

    public String getCommodityValidTimeUnit() {
        return commodityValidTimeUnit;
    }

    public void setCommodityValidTimeUnit(String commodityValidTimeUnit) {
        this.commodityValidTimeUnit = commodityValidTimeUnit;
    }

    public List<CommodityAttrBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<CommodityAttrBean> attrList) {
        this.attrList = attrList;
    }

    public Long getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(Long commodityType) {
        this.commodityType = commodityType;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public Integer getCommodityStoreStatus() {
        return commodityStoreStatus;
    }

    public void setCommodityStoreStatus(Integer commodityStoreStatus) {
        this.commodityStoreStatus = commodityStoreStatus;
    }

    public BigDecimal getCommodityMoq() {
        return commodityMoq;
    }

    public void setCommodityMoq(BigDecimal commodityMoq) {
        this.commodityMoq = commodityMoq;
    }

    public Long getEstimateSendTime() {
        return estimateSendTime;
    }

    public void setEstimateSendTime(Long estimateSendTime) {
        this.estimateSendTime = estimateSendTime;
    }

    public BigDecimal getEstimatePayFate() {
        return estimatePayFate;
    }

    public void setEstimatePayFate(BigDecimal estimatePayFate) {
        this.estimatePayFate = estimatePayFate;
    }

    public BigDecimal getEstimateNotPayTime() {
        return estimateNotPayTime;
    }

    public void setEstimateNotPayTime(BigDecimal estimateNotPayTime) {
        this.estimateNotPayTime = estimateNotPayTime;
    }

    /**
     * Returns only the stored flag; it does not look at estimateSendTime or the other estimate
     * fields.
     */
    public boolean isEstimateAble() {
        return estimateAble;
    }

    public void setEstimateAble(boolean estimateAble) {
        this.estimateAble = estimateAble;
    }
}
