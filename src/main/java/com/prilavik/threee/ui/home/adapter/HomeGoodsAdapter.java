/*
 * Renders a list of TuiJBean goods as product cards in a RecyclerView and reports taps through
 * three optional callbacks. Every position reports the content view type, so each row is a
 * ContentViewHolder. Each row is filled in onBindViewHolder from the TuiJBean at its index and
 * from that item's first CommodityUnitBean. The owner replaces the whole list with setList, or
 * swaps it and redraws one row with setItemList. Taps on the card, the two minus views and the two
 * add views call onItemListener, onMinusListener or onAddListener with the bound position, each
 * only when that callback is set.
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
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityUnitBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_CONTENT = 2;
    private final int ITEM_TYPE_BUTTON = 3;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Starts empty so getItemCount is 0 before setList; both setters replace this reference rather
     * than copying entries.
     */
    private List<TuiJBean> list = new ArrayList<>();
    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnItemListener onItemListener;

    public HomeGoodsAdapter(Context mContext) {
        this.mContext = mContext;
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

    public void setList(List<TuiJBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only the given position is redrawn after the swap, so this suits changes confined to that
     * row, such as a quantity change. Other rows keep their old binding until they are rebound.
     */
    public void setItemList(List<TuiJBean> list, int position) {
        this.list = list;
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is returned for every position, so onCreateViewHolder always takes its
        // content branch.
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder holderView = (ContentViewHolder) holder;
            // Concatenating with an empty string turns the count into text whatever numeric type
            // getOtNub returns.
            String numText = "" + list.get(position).getOtNub();
            holderView.tv_good_num.setText(numText);

            TuiJBean item = list.get(position);


            // Without a main picture the view is given an empty URI instead of keeping the image
            // it showed for an earlier item.
            if (item.getCommodityMainPic() != null) {
                // The picture is loaded through ImageUtils.setImg with fixed size arguments.
                ImageUtils.setImg(mContext,  holderView.iv_good_pic, item.getCommodityMainPic(), 117, 134);

            } else {
                holderView.iv_good_pic.setImageURI(Uri.parse(""));
            }
            // 标签长度为2或4时分别显示不同样式
            String adTag = item.getCommodityAdTag();
            // A two-character tag shows in estimateAble alone, and a four-character tag shows the
            // tagA image with the text in txt. A null or empty tag, or one of any other length,
            // hides all three. INVISIBLE rather than GONE keeps their space, so every card keeps
            // the same layout.
            if (adTag != null && !adTag.equals("")) {
                if (adTag.length() == 2) {
                    holderView.estimateAble.setVisibility(View.VISIBLE);
                    holderView.tagA.setVisibility(View.INVISIBLE);
                    holderView.txt.setVisibility(View.INVISIBLE);
                    holderView.estimateAble.setText(adTag);
                } else if (adTag.length() == 4) {
                    holderView.estimateAble.setVisibility(View.INVISIBLE);
                    holderView.tagA.setVisibility(View.VISIBLE);
                    holderView.txt.setVisibility(View.VISIBLE);
                    holderView.txt.setText(adTag);
                } else {
                    holderView.estimateAble.setVisibility(View.INVISIBLE);
                    holderView.tagA.setVisibility(View.INVISIBLE);
                    holderView.txt.setVisibility(View.INVISIBLE);
                }
            } else {
                holderView.estimateAble.setVisibility(View.INVISIBLE);
                holderView.tagA.setVisibility(View.INVISIBLE);
                holderView.txt.setVisibility(View.INVISIBLE);
            }


            // The name and the ad text both pass through URLDUtils.URLDUtils before display.
            String good_name = URLDUtils.URLDUtils(item.getCommodityName());
            holderView.tv_good_name.setText(good_name);

            String good_ad = URLDUtils.URLDUtils(item.getCommodityAdContent());
            holderView.tv_good_data.setText(good_ad);


            // Precondition: getUnitList must hold at least one entry, and that first entry is cast
            // to CommodityUnitBean. The same first unit also supplies the sale price below.
            double llPrice = ((CommodityUnitBean) item.getUnitList().get(0)).getCommodityBatchPrice();
            String moneyname;
            // When Strings.DoubleX accepts the price, the int cast happens before the multiply, so
            // 12.0 becomes 1200 and the label reads " 820 1200". Otherwise the scaled double is
            // formatted by MoneyUtil.MoneyFormatS.
            if (Strings.DoubleX(llPrice)) {
                moneyname = " 820 " + ((int) llPrice) * 100;
            } else {
                moneyname = " 820 " + MoneyUtil.MoneyFormatS(llPrice * 100);
            }

            holderView.tv_good_money.setText(moneyname);

            // The description shows only when it is non-null and non-empty; otherwise GONE removes
            // its space from the card.
            if (item.getCommodityDesc() != null && !item.getCommodityDesc().equals("")) {
                holderView.qi.setVisibility(View.VISIBLE);
                holderView.qi.setText(item.getCommodityDesc());

            } else {
                holderView.qi.setVisibility(View.GONE);
            }
            // The sale price is appended after ￥ exactly as the getter returns it, with no
            // MoneyUtil formatting.
            String moneyName2 = "￥" + ((CommodityUnitBean) item.getUnitList().get(0)).getCommoditySalePrice();
            holderView.l_priceMoney.setText(moneyName2);


            // Each listener captures position at bind time, so a callback reports the index from
            // this row's last bind. The null checks let the owner leave any callback unset.
            holderView.ll_good_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null)
                        onItemListener.onItemListener(position);
                }
            });
            holderView.iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMinusListener != null)
                        onMinusListener.onMinusListener(position);
                }
            });
            holderView.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddListener != null)
                        onAddListener.onAddListener(position);
                }
            });
            // min and ad repeat the minus and add actions, so either view of each pair fires the
            // same callback.
            holderView.min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMinusListener != null)
                        onMinusListener.onMinusListener(position);
                }
            });
            holderView.ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddListener != null)
                        onAddListener.onAddListener(position);
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A list size is never negative, so this yields the list size; the list must not be null.
        return Math.max(list.size(), 0);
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
        public HeaderViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holds every view of one product card, looked up once per inflated row so that binding does
     * not repeat findViewById.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView l_priceMoney;
        private final SimpleDraweeView iv_good_pic;
        private final TextView tv_custom;
        private final TextView tv_good_name;
        private final TextView tv_good_data;
        private final TextView tv_good_money;
        private final TextView tv_good_num;
        private final TextView estimateAble;
        private final ImageView iv_minus;
        private final ImageView iv_add;
        private final LinearLayout ll_good_all;
        private final ImageView tagA;
        private final TextView txt;
        private final TextView qi;
        private final TextView min;
        private final TextView ad;

        public ContentViewHolder(View view) {
            super(view);
            l_priceMoney = view.findViewById(R.id.l_priceMoney);
            iv_good_pic = view.findViewById(R.id.iv_good_pic);
            iv_minus = (ImageView) view.findViewById(R.id.iv_minus);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
            tv_good_name = view.findViewById(R.id.tv_good_name);
            tv_good_data = view.findViewById(R.id.tv_good_data);
            tv_custom = view.findViewById(R.id.tv_custom);
            tagA = view.findViewById(R.id.tagA);
            txt = view.findViewById(R.id.txt);
            qi = view.findViewById(R.id.qi);
            tv_good_money = view.findViewById(R.id.tv_good_money);
            tv_good_num = view.findViewById(R.id.tv_good_num);
            ll_good_all = view.findViewById(R.id.ll_good_all);
            estimateAble = view.findViewById(R.id.estimateAble);
            min = view.findViewById(R.id.min);
            ad = view.findViewById(R.id.ad);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
