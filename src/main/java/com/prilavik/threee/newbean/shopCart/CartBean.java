/*
 * Holds one shopping-cart line as a data-binding observable: commodity and supplier ids and names,
 * counts and prices for the ot and om packs, limit, stock and step quantities, and a selection
 * flag. Four static binding adapters turn bound values into view state: an image load for a
 * picture path, a selected or unselected icon, a formatted price line, and a name passed through
 * URLDUtils. Only setCommodityMoq and setOtNum notify observers, so a bound view refreshes by
 * itself only through those two setters; every other setter changes its field silently.
 */
package com.prilavik.threee.newbean.shopCart;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

public class CartBean extends BaseObservable {
    /**
     * Selection state drawn by AvatarCheck; starts unselected, and setCheck does not notify
     * observers.
     */
    private boolean check=false;
    private int orderPurchaseId;
    private int commodityId;
    private String commodityName;
    private int commoditySupplierId;
    private String commoditySupplierName;
    private String commoditySupplierPic;
    private String commodityMoq;
    private String commoditySecondMoq;
    private String commodityPic;
    private int supplierId;
    /**
     * Kept as BigDecimal like the limit, stock and step fields, unlike the int otNum and omNum
     * counts.
     */
    private BigDecimal buyCommodityNum;
    private String otName;
    private int otNum;
    private double otPrice;
    private String omName;
    private int omNum;
    private double omPrice;
    private int multiple;
    /**
     * Boxed Long, so either bound stays null until set and must be checked before unboxing.
     */
    private Long limitTimeBegin,limitTimeEnd;
    private BigDecimal limitCommodityNum,commodityStoreNum;//库存，限购
    private boolean estimateAble;//是否警报库存

    private BigDecimal commodityOtAddStep,commodityOmAddStep;//大小箱步长
    private String commodityOtSpec,commodityOmSpec;//大小箱规格

    public String getCommoditySecondMoq() {
        return commoditySecondMoq;
    }

    public void setCommoditySecondMoq(String commoditySecondMoq) {
        this.commoditySecondMoq = commoditySecondMoq;
    }

    public boolean isEstimateAble() {
        return estimateAble;
    }

    public void setEstimateAble(boolean estimateAble) {
        this.estimateAble = estimateAble;
    }

    public BigDecimal getCommodityStoreNum() {
        return commodityStoreNum;
    }

    public void setCommodityStoreNum(BigDecimal commodityStoreNum) {
        this.commodityStoreNum = commodityStoreNum;
    }

    public String getCommodityPic() {
        return commodityPic;
    }
    /**
     * A non-empty path goes to ImageUtils.setImg with the view's own context; an empty path skips
     * the loader and sets the view's URI directly instead.
     */
    @BindingAdapter("android:AvatarImage")
    public static void AvatarImage(SimpleDraweeView view, String pic,double a){
        if (!pic.isEmpty()){
            ImageUtils.setImg(view.getContext(),view,pic,77,88);
        }else {
            view.setImageURI(Uri.parse(""));
        }
    }
    public void setCommodityPic(String commodityPic) {
        this.commodityPic = commodityPic;
    }
    /**
     * Overloaded by an int version further down; both write otPrice, the int one after widening,
     * so 3 becomes 3.0.
     */
    public void setOtPrice(double otPrice) {
        this.otPrice = otPrice;
    }

    public void setOmPrice(double omPrice) {
        this.omPrice = omPrice;
    }

    public String getCommodityOtSpec() {
        return commodityOtSpec;
    }

    public void setCommodityOtSpec(String commodityOtSpec) {
        this.commodityOtSpec = commodityOtSpec;
    }

    public String getCommodityOmSpec() {
        return commodityOmSpec;
    }

    public void setCommodityOmSpec(String commodityOmSpec) {
        this.commodityOmSpec = commodityOmSpec;
    }

    public BigDecimal getCommodityOtAddStep() {
        return commodityOtAddStep;
    }

    public void setCommodityOtAddStep(BigDecimal commodityOtAddStep) {
        this.commodityOtAddStep = commodityOtAddStep;
    }

    public BigDecimal getCommodityOmAddStep() {
        return commodityOmAddStep;
    }

    public void setCommodityOmAddStep(BigDecimal commodityOmAddStep) {
        this.commodityOmAddStep = commodityOmAddStep;
    }
    @Bindable
    public String getCommodityMoq() {
        return commodityMoq;
    }

    /**
     * Stores the value, then calls notifyPropertyChanged with id 5 so data-binding observers
     * registered for that id re-read their values.
     */
    public void setCommodityMoq(String commodityMoq) {
        this.commodityMoq = commodityMoq;
        notifyPropertyChanged(5);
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
    public BigDecimal getBuyCommodityNum() {
        return buyCommodityNum;
    }
    public void setBuyCommodityNum(BigDecimal buyCommodityNum) {
        this.buyCommodityNum = buyCommodityNum;
    }
    public boolean isCheck() {
        return check;
    }
    /**
     * Picks the select mipmap for true and unselect for false; since setCheck does not notify, the
     * icon follows the flag only when the binding is re-evaluated.
     */
    @BindingAdapter({"android:AvatarCheck"})
    public static void AvatarCheck(ImageView img, boolean check){
        if (check){
            img.setImageResource(R.mipmap.select);
        }else {
            img.setImageResource(R.mipmap.unselect);
        }
    }
    public void setCheck(boolean check) {
        this.check = check;
    }
    public String getOtName() {
        return otName;
    }


    public void setOtName(String otName) {
        this.otName = otName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getOmNum() {
        return omNum;
    }

    public void setOmNum(int omNum) {
        this.omNum = omNum;
    }
    public double getOtPrice() {
        return otPrice;
    }
    /**
     * Builds the text from a fixed prefix and the value times 100. When Strings.DoubleX accepts
     * the value, the cast binds before the multiply, so 12.0 becomes 12 and then 1200, and the
     * text is the prefix followed by 1200; otherwise avatar*100 is formatted by
     * MoneyUtil.MoneyFormatS.
     */
    @BindingAdapter({"android:AvatarOtPrice"})
    public static void AvatarOtPrice(TextView text, double avatar){
        String z;
        if(Strings.DoubleX(avatar)){
            z = " 820 "+(int)avatar*100;
        }else {
            z = " 820 "+MoneyUtil.MoneyFormatS(avatar*100);
        }
        text.setText(z);
    }

    /**
     * int overload of setOtPrice; the value is widened to double before it is stored.
     */
    public void setOtPrice(int otPrice) {
        this.otPrice = otPrice;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public String getCommoditySupplierName() {
        return commoditySupplierName;
    }

    public void setCommoditySupplierName(String commoditySupplierName) {
        this.commoditySupplierName = commoditySupplierName;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getCommoditySupplierId() {
        return commoditySupplierId;
    }

    public void setCommoditySupplierId(int commoditySupplierId) {
        this.commoditySupplierId = commoditySupplierId;
    }
    @Bindable
    public int getOtNum() {
        return otNum;
    }

    /**
     * Stores the count and notifies observers with id 6, unlike setOmNum, which stores without
     * notifying.
     */
    public void setOtNum(int otNum) {
        this.otNum = otNum;
        notifyPropertyChanged(6);

    }

    public String getCommoditySupplierPic() {
        return commoditySupplierPic;
    }

    public void setCommoditySupplierPic(String commoditySupplierPic) {
        this.commoditySupplierPic = commoditySupplierPic;
    }

    public int getOrderPurchaseId() {
        return orderPurchaseId;
    }

    public void setOrderPurchaseId(int orderPurchaseId) {
        this.orderPurchaseId = orderPurchaseId;
    }

    public double getOmPrice() {
        return omPrice;
    }

    /**
     * int overload of the earlier setOmPrice(double); writes the same field after widening.
     */
    public void setOmPrice(int omPrice) {
        this.omPrice = omPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }
    /**
     * The bound name is always passed through URLDUtils.URLDUtils before being set, so the raw
     * string is never shown as is.
     */
    @BindingAdapter("android:AvatarName")
    public static void AvatarName(TextView text,String name){
        text.setText(URLDUtils.URLDUtils(name));
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
