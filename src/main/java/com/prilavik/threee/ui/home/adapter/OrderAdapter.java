/*
 * Lists an order as a header row, goods rows and a totals row, choosing each row's layout from the
 * type stored in its OrderAdapterBean. A goods row takes its picture, name, quantity, price and
 * presale marker from the bean's RetailPreteBean.OrderDetailBean. The totals row shows the total
 * and the fee given to the constructor. The list can be replaced whole, or swapped with one row
 * redrawn, and taps on a goods row go to the optional item callback with the bound position.
 */
package com.prilavik.threee.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.prilavik.threee.ui.home.bean.OrderAdapterBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Set only by the constructor; setList leaves them alone, so the totals row keeps these
     * amounts for the adapter's whole life.
     */
    private double allPrice;
    private double extractFee;
    private List<OrderAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private String orderTotalMoney;

    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnItemListener onItemListener;

    public OrderAdapter(Context mContext, double totalNum, double extractFee) {
        this.mContext = mContext;
        // totalNum is stored as allPrice, and both amounts appear in the bottom row.
        this.allPrice = totalNum;
        this.extractFee = extractFee;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnMinusListener(OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setList(List<OrderAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setItemList(List<OrderAdapterBean> list, int position) {
        this.list = list;
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Stored types 1, 2 and 3 pass through as view types; any other value maps to 0.
        if (list.get(position).getType() == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == ITEM_TYPE_CONTENT) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == ITEM_TYPE_BUTTON) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout: the top item, the content item and the bottom
        // item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.order_adapter_top_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.order_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.order_adapter_bottom_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder holderView = (ContentViewHolder) holder;
            RetailPreteBean.OrderDetailBean item = list.get(position).getRetailPreteBean();
            // When getRetailPreteBean returns null, the row's views are left as they were, and
            // only the click listener below is set.
            if (item != null) {
                if (item.getCommodityMainPic() != null) {
                    // The picture URI is parsed and set directly on the SimpleDraweeView.
                    holderView.iv_goods_pic.setImageURI(Uri.parse(item.getCommodityMainPic()));
                } else {
                    holderView.iv_goods_pic.setImageURI(Uri.parse(""));
                }

                String name = URLDUtils.URLDUtils(item.getCommodityName());
                holderView.tv_good_name.setText(name);

                // The quantity gets an x prefix; for example, 2 shows as "x2".
                String num = "x" + item.getCommodityOtNum();
                holderView.tv_good_num.setText(num);
                double llPrice = item.getCommodityOtRealPrice();
                String moneyname;
                // This uses the same scaling as the home goods cards: a price of 12.0 that DoubleX
                // accepts is cast first and then scaled, giving " 820 1200".
                if (Strings.DoubleX(llPrice)) {
                    moneyname = " 820 " + ((int) llPrice) * 100;
                } else {
                    moneyname = " 820 " + MoneyUtil.MoneyFormatS(llPrice * 100);
                }
                // Presale goods show estimateAble; other goods hide it with GONE, so its space
                // collapses.
                if (item.isPresaleCommodity()) {
                    holderView.estimateAble.setVisibility(View.VISIBLE);
                } else {
                    holderView.estimateAble.setVisibility(View.GONE);
                }
                holderView.tv_good_money.setText(moneyname);
            }


            // position is captured at bind time, so the callback gets the index from this row's
            // last bind, and only if a listener is set.
            holderView.ll_good_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null)
                        onItemListener.onItemListener(position);
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // Both amounts get a ￥ prefix after MoneyUtil.MoneyFormat, and neither depends on the
            // list's contents.
            String customMoney = "￥" + MoneyUtil.MoneyFormat(extractFee);
            String allPrice1 = "￥" + MoneyUtil.MoneyFormat(allPrice);
            bottomViewHolder.tv_goods_all_money.setText(allPrice1);
            bottomViewHolder.tv_custom_money.setText(customMoney);
        }
    }

    @Override
    public int getItemCount() {
        // This yields the list size, or 0 for an empty list; the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    public interface OnMinusListener {
        void onMinusListener(int position);
    }

    public interface OnAddListener {
        void onAddListener(int position);
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public HeaderViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;
        private TextView tv_good_name;
        private TextView tv_good_data;
        private TextView tv_good_money;
        private TextView tv_good_num;
        private TextView tv_custom;
        private ImageView estimateAble;

        private LinearLayout ll_good_all;

        public ContentViewHolder(View view) {
            super(view);
            iv_goods_pic = (SimpleDraweeView) view.findViewById(R.id.iv_goods_pic);
            tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
            tv_good_data = (TextView) view.findViewById(R.id.tv_good_data);
            tv_custom = (TextView) view.findViewById(R.id.tv_custom);
            tv_good_money = (TextView) view.findViewById(R.id.tv_good_money);
            tv_good_num = (TextView) view.findViewById(R.id.tv_good_num);
            ll_good_all = view.findViewById(R.id.ll_good_all);
            estimateAble = view.findViewById(R.id.estimateAble);

        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_goods_all_money_name;
        private TextView tv_goods_all_money;
        private TextView tv_custom_name;
        private TextView tv_custom_money;


        public BottomViewHolder(View view) {
            super(view);
            tv_goods_all_money_name = (TextView) view.findViewById(R.id.tv_goods_all_money_name);
            tv_goods_all_money = (TextView) view.findViewById(R.id.tv_goods_all_money);
            tv_custom_name = (TextView) view.findViewById(R.id.tv_custom_name);
            tv_custom_money = (TextView) view.findViewById(R.id.tv_custom_money);
        }
    }
}
