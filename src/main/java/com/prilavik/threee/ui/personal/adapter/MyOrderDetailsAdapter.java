/*
 * Shows one order's details as a flat list of rows, where each MyOrderDetailsAdapterBean's type
 * (1, 2 or 3) picks a header, goods or totals row, each with its own layout and view holder. Every
 * row reads the same whole-order SOrderBean, and goods and totals rows may also carry sub-order
 * beans that are shown in its place. The header shows the order number and a status label, plus a
 * split notice on the first row. Goods rows show picture, name, price and quantity. Totals rows
 * show amounts, an optional presale ship time, the order time on the last row only, and, for
 * status 4, a logistics button whose taps report the row position to OnWlListener.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.myOrder.SOrderBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.ui.personal.bean.MyOrderDetailsAdapterBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, kept by reference from setList or setItemList rather than copied. It
     * starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<MyOrderDetailsAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * These constants equal the bean type values 1 to 3, so getItemViewType can map bean types
     * straight to them and onCreateViewHolder can choose a layout from them.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    /**
     * Receives logistics button taps. It may stay null, and then taps do nothing.
     */
    private OnWlListener onWlListener;

    public void setOnWlListener(OnWlListener onWlListener) {
        this.onWlListener = onWlListener;
    }

    /**
     * Keeps the context for image loading and builds the inflater once, so every
     * onCreateViewHolder call reuses it.
     */
    public MyOrderDetailsAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the given list and rebinds every visible row.
     */
    public void setList(List<MyOrderDetailsAdapterBean> list) {
        this.list = list;
        this.notifyDataSetChanged();

    }

    /**
     * 供外部调用，刷新某一个item
     *
     * @param list
     */
    public void setItemList(List<MyOrderDetailsAdapterBean> list, int position) {
        // Swaps in the whole list but rebinds only the row at position. Other rows keep their
        // current views until they are bound again.
        this.list = list;
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Bean type 1 maps to header, 2 to content and 3 to button. Any other value yields 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated with attachToRoot false because RecyclerView attaches them itself.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.my_order_details_adapter_top_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.my_order_details_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.my_order_details_adapter_bottom_item, parent, false));
        }

        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The whole-order bean is read for every row type. Header and bottom rows fall back to it,
        // and the branches below pick the work by the holder's class.
        SOrderBean sOrderBean = list.get(position).getsOrderBean();
        String s;
        if (holder instanceof HeaderViewHolder) {
            List<SOrderBean.SubOrderListBean> subOrderList = sOrderBean.getSubOrderList();
            // The split notice appears only on row 0 of an order that has sub-orders; for example,
            // three sub-orders put 3 into the text. In every other case it is set to GONE, which
            // also hides it on a recycled holder.
            if (subOrderList != null && subOrderList.size() > 0 && position == 0) {

                ((HeaderViewHolder) holder).show.setVisibility(View.VISIBLE);
                s = "你采购的商品已经拆分为" + sOrderBean.getSubOrderList().size() + "个订单发货";
                ((HeaderViewHolder) holder).show.setText(s);
            } else {
                ((HeaderViewHolder) holder).show.setVisibility(View.GONE);
            }
            s = "订单编号：" + sOrderBean.getOrderNo();
            ((HeaderViewHolder) holder).tv_order_num.setText(s);

            // Each listed status code gets a fixed label. Any other code leaves the label text as
            // it was.
            switch (sOrderBean.getOrderStatus()) {
                case 2:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("待付款");
                    break;
                case 3:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("待发货");
                    break;
                case 4:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("待收货");

                    break;
                case 5:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("用户取消");

                    break;
                case 8:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("交易成功");
                    break;
                case 12:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("待商家接单");
                    break;
                case 18:
                    ((HeaderViewHolder) holder).tv_order_statu.setText("财务确认中");
                    break;
            }
        } else if (holder instanceof ContentViewHolder) {
            // When the row carries a sub-order detail bean, that bean supplies the goods data.
            // Otherwise the row uses the whole-order detail bean, which fills the same views in
            // the same way.
            if (list.get(position).getSuborderDetailBean() != null) {
                //拆单
                SOrderBean.SubOrderListBean.OrderDetailBean orderDetailBean = list.get(position).getSuborderDetailBean();
                // Image loading is skipped when the detail has no main picture.
                if (orderDetailBean.getCommodityMainPic() != null) {
                    ImageUtils.setImg(
                            mContext,
                            ((ContentViewHolder) holder).iv_good_pic,
                            orderDetailBean.getCommodityMainPic(),
                            77,
                            88);
                }
                ((ContentViewHolder) holder).tv_good_name.setText(orderDetailBean.getCommodityName());
                // The price is scaled by 100 before display, and Strings.DoubleX chooses between
                // an integer path and MoneyUtil formatting. In the integer path the int cast
                // applies to the price before the multiplication, so 12.0 gives 1200.
                double commodityRealPrice = orderDetailBean.getCommodityOtRealPrice();
                if (Strings.DoubleX(commodityRealPrice)) {
                    int i = (int) commodityRealPrice * 100;
                    s = " 820 " + i;
                } else {
                    s = " 820 " + MoneyUtil.MoneyFormatS(commodityRealPrice * 100);
                }
                ((ContentViewHolder) holder).tv_good_money.setText(s);
                // The quantity is prefixed with x, so 2 shows as x2.
                s = "x" + orderDetailBean.getCommodityOtNum();
                ((ContentViewHolder) holder).tv_good_num.setText(s);

            } else {
                SOrderBean.OrderDetailBeanX orderDetailBeanX = list.get(position).getOrderDetailBeanX();
                if (orderDetailBeanX.getCommodityMainPic() != null) {
                    ImageUtils.setImg(
                            mContext,
                            ((ContentViewHolder) holder).iv_good_pic,
                            orderDetailBeanX.getCommodityMainPic(),
                            77,
                            88);
                }
                ((ContentViewHolder) holder).tv_good_name.setText(orderDetailBeanX.getCommodityName());
                // Same price rule as the split branch above.
                double commodityRealPrice = orderDetailBeanX.getCommodityOtRealPrice();
                if (Strings.DoubleX(commodityRealPrice)) {
                    int i = (int) commodityRealPrice * 100;
                    s = " 820 " + i;
                } else {
                    s = " 820 " + MoneyUtil.MoneyFormatS(commodityRealPrice * 100);
                }
                ((ContentViewHolder) holder).tv_good_money.setText(s);
                s = "x" + orderDetailBeanX.getCommodityOtNum();
                ((ContentViewHolder) holder).tv_good_num.setText(s);
            }
        } else if (holder instanceof BottomViewHolder) {
            String moneyAll;
            String service;
            // A row with a sub-order bean shows that sub-order's totals and presale time.
            // Otherwise it shows the whole order's totals and hides the presale line.
            SOrderBean.SubOrderListBean subOrderListBean = list.get(position).getSubOrderListBean();
            if (subOrderListBean != null) {
                moneyAll = "合计金额      ￥" + MoneyUtil.MoneyFormat(subOrderListBean.getOrderCommodityTotalMoney());
                service = "定制服务费  ￥" + MoneyUtil.MoneyFormat(subOrderListBean.getExtractFee());
                // Only a presale time above 0 counts as set. It is formatted with
                // Strings.stampToDate and shown; otherwise the view is hidden so a recycled holder
                // does not keep an old date.
                if (subOrderListBean.getPresaleSendTime() > 0) {
                    s = "预计发货时间  " + Strings.stampToDate(subOrderListBean.getPresaleSendTime());
                    ((BottomViewHolder) holder).preSale.setText(s);
                    ((BottomViewHolder) holder).preSale.setVisibility(View.VISIBLE);
                } else {
                    ((BottomViewHolder) holder).preSale.setVisibility(View.GONE);
                }
            } else {
                ((BottomViewHolder) holder).preSale.setVisibility(View.GONE);

                moneyAll = "合计金额      ￥" + MoneyUtil.MoneyFormat(sOrderBean.getOrderCommodityTotalMoney());
                service = "定制服务费  ￥" + MoneyUtil.MoneyFormat(sOrderBean.getExtractFee());
            }
            ((BottomViewHolder) holder).tv_all_money.setText(moneyAll);
            ((BottomViewHolder) holder).tv_service_money.setText(service);

            // The order time appears only under the last row of the list, so a split order with
            // several bottom rows shows it once.
            if (position == list.size() - 1) {
                ((BottomViewHolder) holder).tv_order_time.setVisibility(View.VISIBLE);
                s = "下单时间：" + Strings.stampToDate(sOrderBean.getOrderGenerateDate());
                ((BottomViewHolder) holder).tv_order_time.setText(s);
            } else {
                ((BottomViewHolder) holder).tv_order_time.setVisibility(View.GONE);
            }
            // The logistics button is wired and shown only for status 4. The click handler reports
            // the position from this bind, so it stays valid only while the row keeps that
            // position.
            if (sOrderBean.getOrderStatus() == 4) {
                ((BottomViewHolder) holder).tv_logistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onWlListener != null) {
                            onWlListener.onWlListener(position);
                        }
                    }
                });
                ((BottomViewHolder) holder).tv_logistics.setVisibility(View.VISIBLE);

            } else {
                ((BottomViewHolder) holder).tv_logistics.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Implemented by the screen to handle logistics taps. It gets the adapter position of the
     * tapped bottom row.
     */
    public interface OnWlListener {
        void onWlListener(int postion);
    }

    /**
     * Holds the split notice, order number and status label views from the header layout.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView show, tv_order_num, tv_order_statu;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            show = itemView.findViewById(R.id.show);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_statu = itemView.findViewById(R.id.tv_order_statu);
        }
    }

    /**
     * Looks up every view once per holder. onBindViewHolder writes only the picture, name, money
     * and quantity views.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_good_pic;
        private TextView tv_good_name, tv_good_data, tv_custom, tv_good_money, tv_good_num;
        private LinearLayout ll_good_all, ll_money;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_good_pic = itemView.findViewById(R.id.iv_good_pic);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_good_data = itemView.findViewById(R.id.tv_good_data);
            tv_custom = itemView.findViewById(R.id.tv_custom);
            tv_good_money = itemView.findViewById(R.id.tv_good_money);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);

            ll_good_all = itemView.findViewById(R.id.ll_good_all);
            ll_money = itemView.findViewById(R.id.ll_money);
        }
    }

    /**
     * Holds the total, service fee, order time, presale and logistics views from the bottom
     * layout.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_order_time, tv_all_money, tv_service_money, tv_logistics;
        private LinearLayout ll_money;
        private TextView preSale;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_all_money = itemView.findViewById(R.id.tv_all_money);
            tv_service_money = itemView.findViewById(R.id.tv_service_money);
            tv_logistics = itemView.findViewById(R.id.tv_logistics);
            ll_money = itemView.findViewById(R.id.ll_money);
            preSale = itemView.findViewById(R.id.preSale);

        }
    }
}
