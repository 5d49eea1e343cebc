/*
 * Shows SearchBean items as RecyclerView rows that carry a picture, an estimate marker, a name, a
 * count from getOtNub and a price built from the first unit's batch price. Data comes in through
 * setList for a full redraw or setItemList for a one-row redraw, and binding reads that single
 * list field. Taps on the row, the minus icon and the add icon each pass the row position to their
 * own listener when one is set. The adapter changes no count itself, so the caller updates the
 * bean and pushes the new list, for example with setItemList.
 */
package com.prilavik.threee.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public type codes; getItemViewType returns only ITEM_TYPE_CONTENT, so each row is inflated
     * from search_details_adapter_content_item.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty so getItemCount is 0 before the first setList; the setters store the caller's
     * list reference, not a copy.
     */
    private List<SearchBean> list = new ArrayList<>();

    public SearchDetailsAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnItemListener onItemListener;

    public void setOnMinusListener(OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setList(List<SearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and rebinds only position, which suits the minus/add flow where
     * one row's count changes; the new list must match the old one in size and order apart from
     * that row, or other rows keep old content.
     */
    public void setItemList(List<SearchBean> list, int position) {
        this.list = list;
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }

    @NonNull
    @SuppressLint("NewApi")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate
                    (R.layout.home_goods_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.search_details_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchBean bean = list.get(position);
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // The count is shown as plain decimal text, for example 3 becomes "3".
            int otNub = bean.getOtNub();
            String format = otNub + "";


            ((ContentViewHolder) holder).tv_good_num.setText(format);

            // Both branches write the picture view on every bind, so a bean with no main picture
            // does not go through ImageUtils.setImg.
            if (bean.getCommodityMainPic() != null) {
                ImageUtils.setImg(mContext, ((ContentViewHolder) holder).iv_goods_pic, bean.getCommodityMainPic(), 151, 151);
            } else {
                ((ContentViewHolder) holder).iv_goods_pic.setImageURI("");
            }
            // Visibility is set in both cases because holders are recycled; otherwise a marker
            // shown for one bean would stay visible on a later row whose bean has estimateAble
            // false.
            if (bean.isEstimateAble()) {
                ((ContentViewHolder) holder).estimateAble.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).estimateAble.setVisibility(View.GONE);
            }
            ((ContentViewHolder) holder).tv_good_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));
            // The price needs a non-null unit list with at least one element; only a null first
            // element gives an empty price text.
            String futurePrice;
            if (bean.getUnitList().get(0) != null) {
                SearchBean.UnitListBean unitListBean = bean.getUnitList().get(0);
                double nowPrice = unitListBean.getCommodityBatchPrice();
                // When Strings.DoubleX accepts the price, the cast binds to nowPrice before the
                // multiply, so 12.0 becomes (int)12.0 * 100 = 1200 and is appended as an integer;
                // otherwise nowPrice * 100 is formatted by MoneyUtil.MoneyFormatS.
                if (Strings.DoubleX(nowPrice)) {
                    futurePrice = " 820 " + (int) nowPrice * 100;
                } else {
                    futurePrice = " 820 " + MoneyUtil.MoneyFormatS(nowPrice * 100);
                }
            } else {
                futurePrice = "";
            }
            ((ContentViewHolder) holder).tv_good_money.setText(futurePrice);
            ((ContentViewHolder) holder).ll_good_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener field is read at click time, so a listener set after binding
                    // still receives taps, with the position captured when this row was bound.
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus and add only report the position; tv_good_num changes only after the
                    // caller updates the bean and the row is bound again.
                    if (onMinusListener != null) {
                        onMinusListener.onMinusListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddListener != null) {
                        onAddListener.onAddListener(position);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }


    @Override
    public int getItemCount() {
        // Gives list.size() for a non-empty list and 0 otherwise, which is the same value because
        // a size is never negative.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Finds every row view once per inflated layout so each later bind reuses the stored
     * references.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;
        private ImageView iv_minus, iv_add;
        private ImageView estimateAble;
        private TextView tv_good_name, tv_custom, tv_good_money, tv_good_num;
        private RelativeLayout ll_good_all;

        public ContentViewHolder(View view) {
            super(view);
            iv_goods_pic = (SimpleDraweeView) view.findViewById(R.id.iv_goods_pic);
            iv_minus = (ImageView) view.findViewById(R.id.iv_minus);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
            tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
            tv_custom = (TextView) view.findViewById(R.id.tv_custom);
            tv_good_money = (TextView) view.findViewById(R.id.tv_good_money);
            tv_good_num = (TextView) view.findViewById(R.id.tv_good_num);
            ll_good_all = (RelativeLayout) view.findViewById(R.id.ll_good_all);
            estimateAble = (ImageView) view.findViewById(R.id.estimateAble);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Each callback receives the adapter position captured when the tapped row was last bound.
     */
    public interface OnMinusListener {
        void onMinusListener(int position);
    }

    public interface OnAddListener {
        void onAddListener(int position);
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }
}
