/*
 * Binds a list of CartBean entries to RecyclerView rows, each showing a check icon, picture, name,
 * price, quantity and minimum order. The adapter never changes the beans. Taps on a row's check
 * area, minus button or add button only pass that row's position to the registered listener. New
 * data reaches the screen only through setList or setItemList, which swap the list reference.
 */
package com.prilavik.threee.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.prilavik.threee.utils.recycler.ShopViewHolde;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShopppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0x01;
    public static final int ITEM_TYPE_CONTENT = 0x02;
    public static final int ITEM_TYPE_BUTTON = 0x03;
    /**
     * Starts empty, so getItemCount is zero before any data is set; both setters replace this
     * reference rather than copying entries.
     */
    private List<CartBean> list = new ArrayList<>();

    public ShopppingCartAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnMinusListener onMinusListener;

    public void setOnMinusListener(com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    private com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnAddListener onAddListener;

    public void setOnAddListener(com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    private com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnCheckListener onCheckListener;

    public void setOnCheckListener(com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setList(List<CartBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but rebinds only row i; other visible rows keep their old content until
     * they are rebound.
     */
    public void setItemList(List<CartBean> list, int i) {
        this.list = list;
        notifyItemChanged(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this one layout and onBindViewHolder can cast
        // every holder to ShopViewHolde.
        View vewItem = LayoutInflater.from(mContext).inflate(R.layout.shopping_cart_adapter_item,
                parent, false);
        ShopViewHolde moreViewHolde = new ShopViewHolde(vewItem);
        return moreViewHolde;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ShopViewHolde holde = (ShopViewHolde) holder;
        final CartBean bean = list.get(holder.getAdapterPosition());

        //选中按钮
        if (list.get(holder.getAdapterPosition()).isCheck()) {
            // Rows are recycled, so each branch here and below sets its view explicitly; otherwise
            // a reused row would keep the previous item's icon or visibility.
            holde.iv_check.setImageResource(R.mipmap.select);
        } else {
            holde.iv_check.setImageResource(R.mipmap.unselect);
        }


        if (bean.isEstimateAble()) {
            holde.estimateAble.setVisibility(View.VISIBLE);
        } else {
            holde.estimateAble.setVisibility(View.GONE);
        }

        //商品图片
        if (bean.getCommodityPic() != null) {
            ImageUtils.setImg(mContext, (SimpleDraweeView) holde.iv_goods_pic, bean.getCommodityPic(), 77, 88);
        } else {
            holde.iv_goods_pic.setImageURI(Uri.parse(""));
        }

        //商品名
        holde.tv_good_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));

        //商品价格
        double v = bean.getOtPrice();
        String tv_good_money;
        // When Strings.DoubleX accepts v, v is cut to an int before multiplying, so 12.0 gives
        // 1200; otherwise v * 100 goes through MoneyUtil.MoneyFormatS, so 12.5 is formatted from
        // 1250.0.
        if (Strings.DoubleX(v)) {
            tv_good_money = " 820 " + (int) (v) * 100;
        } else {
            tv_good_money = " 820 " + MoneyUtil.MoneyFormatS(v * 100);
        }
        holde.tv_good_money.setText(tv_good_money);

        //商品数量
        String numText = "" + list.get(position).getOtNum();
        // Concatenating turns the count into text, because setText with a bare int would be taken
        // as a string resource id.
        holde.tv_num.setText(numText);


        //起订量
        String sr = "起订量：" + bean.getCommodityMoq();
        holde.tv_txt.setText(sr);


//        商品选中
        holde.rel_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    // The position is read when the tap happens, so it follows moves since
                    // binding; it can be RecyclerView.NO_POSITION if the row has left the adapter.
                    onCheckListener.onCheckListener(holder.getAdapterPosition());
                }
            }
        });


//        商品数量减
        holde.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMinusListener != null) {
                    // The same click-time lookup applies; the listener decides what a decrease
                    // means.
                    onMinusListener.onMinusListener(holder.getAdapterPosition());
                }
            }
        });

//        商品数量加
        holde.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddListener != null) {
                    onAddListener.onAddListener(holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts whatever list was last set, including changes the caller makes to that same
        // object.
        return list.size();
    }


    /**
     * The adapter holds one listener of each kind, and each setter replaces the previous one.
     */
    public interface OnMinusListener {
        void onMinusListener(int position);
    }

    public interface OnAddListener {
        void onAddListener(int position);
    }

    public interface OnCheckListener {
        void onCheckListener(int position);
    }


}
