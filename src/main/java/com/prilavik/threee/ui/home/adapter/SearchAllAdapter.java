/*
 * Shows a list of SearchBean items in a RecyclerView, one row per bean, each with a picture, an
 * estimate marker and two text lines. Callers hand over data through setList for a full redraw or
 * setItemList for a one-row redraw, and getItemCount and onBindViewHolder both read that same list
 * field. Tapping a row passes its position to the OnItemListener when one is set, while the minus
 * and add listeners are only stored here.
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
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes checked in onCreateViewHolder; getItemViewType returns only
     * ITEM_TYPE_CONTENT, so every row here is inflated from the search_all layout.
     */
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_CONTENT = 2;
    private final int ITEM_TYPE_BUTTON = 3;


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty so getItemCount gives 0 before any setList call; both setters replace it with
     * the caller's list reference rather than copying it.
     */
    private List<SearchBean> list = new ArrayList<>();

    /**
     * Keeps the context for image loading and builds the inflater once, so every
     * onCreateViewHolder call reuses it.
     */
    public SearchAllAdapter(Context context) {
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

    /**
     * Swaps in the caller's list and redraws all rows; the list must not be null, since
     * getItemCount calls size() on it.
     */
    public void setList(List<SearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list but rebinds only one row, so the new list must match the old one in size and
     * order everywhere except position, or the other rows keep showing old content.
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
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.search_all, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is read before the holder type is checked, so each bound position must lie
        // inside the list.
        SearchBean bean = list.get(position);
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {

            // Both branches write the picture view on every bind; a bean without a main picture
            // takes the else branch instead of ImageUtils.setImg.
            if (bean.getCommodityMainPic() != null) {
                ImageUtils.setImg(mContext, ((ContentViewHolder) holder).iv_goods_pic, bean.getCommodityMainPic(), 170, 192);
            } else {
                ((ContentViewHolder) holder).iv_goods_pic.setImageURI("");
            }

            // Visibility is set in both cases because holders are recycled; setting only VISIBLE
            // would leave the marker showing on a later row whose bean has estimateAble false.
            if (bean.isEstimateAble()) {
                ((ContentViewHolder) holder).estimateAble.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).estimateAble.setVisibility(View.GONE);
            }
            ((ContentViewHolder) holder).tv_good_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));
            ((ContentViewHolder) holder).tv_good_jj.setText(URLDUtils.URLDUtils(bean.getCommodityAdContent()));

            ((ContentViewHolder) holder).ll_good_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after binding is
                    // still used; the position passed is the one captured when this row was bound.
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });


        } else if (holder instanceof BottomViewHolder) {

        }
    }


    @Override
    public int getItemCount() {
        // A list size is never negative, so this is simply list.size().
        return Math.max(list.size(), 0);
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Finds the row views once per inflated layout so each bind reuses them instead of searching
     * again.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;
        private ImageView estimateAble;
        private TextView tv_good_name, tv_good_jj;
        private RelativeLayout ll_good_all;

        public ContentViewHolder(View view) {
            super(view);
            iv_goods_pic = (SimpleDraweeView) view.findViewById(R.id.iv_goods_pic);
            tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
            tv_good_jj = (TextView) view.findViewById(R.id.tv_good_jj);
            ll_good_all = (RelativeLayout) view.findViewById(R.id.ll_good_all);
            estimateAble = (ImageView) view.findViewById(R.id.estimateAble);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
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
}
