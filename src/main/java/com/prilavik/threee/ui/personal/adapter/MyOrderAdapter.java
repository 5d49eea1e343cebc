/*
 * Renders a flat list of MyOrderAdapterBean rows as order cards in a RecyclerView, where each
 * row's getType() picks one of three layouts. The header shows the order number, the content block
 * shows up to three product pictures, a total quantity, a status label and an optional selection
 * box, and the footer shows time, amounts and a logistics button. Every row, whatever its layout,
 * reads its data from the MyOrderBean it holds. The constructor's type argument decides which
 * order statuses show the selection box. Taps are not handled here but forwarded with the row
 * position to optional listeners. Selection state lives in each row's isCheck flag, so after
 * changing it the caller must call setList or setItemList for the box image to redraw.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.myOrder.MyOrderBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.ui.personal.bean.MyOrderAdapterBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setList is called. setList replaces it with
     * the caller's own list object rather than a copy. It must not become null, because
     * getItemCount and every bind call methods on it.
     */
    private List<MyOrderAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Screen mode given at construction: 1 shows the selection box on orders with status 2, 4
     * shows it on orders with status 4 or 8, and any other value hides it on every row.
     */
    private int type;

    public MyOrderAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
        // The inflater is created once from the same context that is later used for the clipboard
        // service and for image loading.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    //item显示类型
    public static final int ITEM_TYPE_HEADER = 1;
    /**
     * These are the values returned by getItemViewType; they equal the row bean's getType() values
     * 1, 2 and 3, and onCreateViewHolder branches on them.
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    /**
     * Called with the row position when a content row's selection area is tapped; the adapter
     * itself never flips isCheck, so the listener has to.
     */
    private  OnCheckListener onCheckListener;

    public  interface OnCheckListener{
        void onCheckListener(int position);
    }

    public void setCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }


    /**
     * Called only after the header's copy button has already put the order number on the
     * clipboard.
     */
    private  OnCopyListener onCopyListener;

    public  interface OnCopyListener{
        void onCopyListener(int position);
    }

    public void setOnCopyListener(OnCopyListener onCopyListener) {
        this.onCopyListener = onCopyListener;
    }


    /**
     * Fired from the header's status text, which the bind code shows only for orders with status
     * 2.
     */
    private  OnCancelListener onCancelListener;

    public  interface OnCancelListener{
        void onCancelListener(int position);
    }


    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }


    /**
     * Fired from the header's delete icon, which is shown for every order status except 2.
     */
    private  OnDeleteListener onDeleteListener;

    public  interface OnDeleteListener{
        void onDeleteListener(int position);
    }


    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }


    /**
     * Fired from the footer's logistics text, which is shown only for orders with status 4.
     */
    private  OnSeeListener onSeeListener;
    public  interface OnSeeListener{
        void onSeeListener(int position);
    }


    public void setOnSeeListener(OnSeeListener onSeeListener) {
        this.onSeeListener = onSeeListener;
    }


    /**
     * Fired when a content row's product area is tapped.
     */
    private  OnItemListener onItemListener;
    public  interface OnItemListener{
        void onItemListener(int position);
    }


    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnEditorListener onEditorListener;
    public interface OnEditorListener {
        void onEditorListener(String orDer_id, String order_num, String goods_id, String supId, String sup_name, String marTime, int goods_num, int type);
    }

    public void setOnEditorListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }



    /**
     * Rebinds every row; this is also the way to refresh after the caller changes the held list in
     * place.
     */
    public void setList(List<MyOrderAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Passes no new data and only asks RecyclerView to rebind one row from the list already held,
     * so the position must be valid for that list.
     */
    public void setItemList(int position ){
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {//判断item类型进行加载
        // Calls getType() up to three times; any value other than 1, 2 or 3 yields 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout; inflating with attachToRoot false lets RecyclerView
        // attach the view itself.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_top_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.my_order_adapter_bottom_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Fetched before the holder check because every holder kind reads from the same bean; the
        // row bean must carry a non-null MyOrderBean.
        MyOrderBean myOrderBean = list.get(position).getMyOrderBean();
        if (holder instanceof HeaderViewHolder) {
            // The prefix is five characters long, which the copy handler relies on when it cuts it
            // off with substring(5).
            String tv_order_num = "订单编号：" + myOrderBean.getOrderNo();
            //设置文本
            ((HeaderViewHolder) holder).tv_order_num.setText(tv_order_num);
            // Both views are set on each bind, so a recycled header never keeps the visibility
            // chosen for a previously bound order.
            if (myOrderBean.getOrderStatus() == 2) {
                ((HeaderViewHolder) holder).tv_order_statu.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).iv_delete.setVisibility(View.GONE);
            } else {
                ((HeaderViewHolder) holder).tv_order_statu.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).iv_delete.setVisibility(View.VISIBLE);
            }

            ((HeaderViewHolder) holder).tv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the number back from the TextView instead of the bean: for "订单编号：A1",
                    // substring(5) drops the five prefix characters and copies "A1".
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", ((HeaderViewHolder) holder).tv_order_num.getText().toString().substring(5)));
                    // The listener runs after the clipboard is updated and is skipped when none is
                    // set.
                    if (onCopyListener != null) {
                        onCopyListener.onCopyListener(position);
                    }
                }
            });

            ((HeaderViewHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDeleteListener(position);
                    }
                }
            });

            ((HeaderViewHolder) holder).tv_order_statu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelListener != null) {
                        onCancelListener.onCancelListener(position);
                    }
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            // Only index 0 does anything in this loop, so it loads the first picture whenever the
            // order has at least one detail with a non-null picture.
            for (int i = 0; i < myOrderBean.getOrderDetail().size(); i++) {
                if (i == 0) {
                    //设置第一个图片
                    if (myOrderBean.getOrderDetail().get(0).getCommodityMainPic() != null) {
                        ImageUtils.setImg(mContext,((ContentViewHolder) holder).iv_good_pic, myOrderBean.getOrderDetail().get(0).getCommodityMainPic(), 77, 88);
                    }
                }
            }
            // Picks how many picture slots to show from the detail count: one product shows its
            // name beside the single picture, two show two pictures, and three or more show the
            // first three pictures with no name.
            switch (myOrderBean.getOrderDetail().size()) {
                // With no details, only the extra picture slots and the name block are hidden.
                case 0:
                    ((ContentViewHolder) holder).iv_good_pic_two.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).iv_good_pic_three.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).ll_data.setVisibility(View.GONE);
                    break;
                case 1:
                    ((ContentViewHolder) holder).iv_good_pic_two.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).iv_good_pic_three.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).ll_data.setVisibility(View.VISIBLE);
                    //设置文本
                    ((ContentViewHolder) holder).tv_good_name.setText(myOrderBean.getOrderDetail().get(0).getCommodityName());
                    break;
                case 2:
                    //设置第二个图片
                    if (myOrderBean.getOrderDetail().get(1).getCommodityMainPic() != null) {
                        // Only the second picture is loaded here; the first was set by the loop
                        // above.
                        ImageUtils.setImg(mContext,((ContentViewHolder) holder).iv_good_pic_two, myOrderBean.getOrderDetail().get(1).getCommodityMainPic(), 77, 88);
                    }
                    // recycled views may have hidden this image
                    ((ContentViewHolder) holder).iv_good_pic_two.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).iv_good_pic_three.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).ll_data.setVisibility(View.GONE);


                    break;
                // Falls through to default, so exactly three details and more than three are
                // handled alike. Indexes 1 and 2 exist here because counts 0 to 2 were taken by
                // the earlier cases.
                case 3:

                default:
                    if (myOrderBean.getOrderDetail().get(1).getCommodityMainPic() != null) {
                        ImageUtils.setImg(mContext,((ContentViewHolder) holder).iv_good_pic_two, myOrderBean.getOrderDetail().get(1).getCommodityMainPic(), 77, 88);
                    }
                    if (myOrderBean.getOrderDetail().get(2).getCommodityMainPic() != null) {
                        ImageUtils.setImg(mContext,((ContentViewHolder) holder).iv_good_pic_three, myOrderBean.getOrderDetail().get(2).getCommodityMainPic(), 77, 88);
                    }
                    // recycled views may have hidden these images
                    ((ContentViewHolder) holder).iv_good_pic_two.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).iv_good_pic_three.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).ll_data.setVisibility(View.GONE);

                    break;
            }

            // Total quantity across all details: counts 2 and 3 give "x5", and zero details give
            // "x0".
            int sum = 0;
            for (int i = 0; i < myOrderBean.getOrderDetail().size(); i++) {
                sum = sum + myOrderBean.getOrderDetail().get(i).getCommodityOtNum();
            }
            //设置文本
            ((ContentViewHolder) holder).tv_good_num.setText("x" + sum);
            // Maps order status codes to their labels. Codes not listed here clear the text.
            switch (myOrderBean.getOrderStatus()) {
                case 18:
                    ((ContentViewHolder) holder).tv_order_statu.setText("财务待确认");
                    break;
                case 2:
                    ((ContentViewHolder) holder).tv_order_statu.setText("待付款");
                    break;
                case 3:
                    ((ContentViewHolder) holder).tv_order_statu.setText("待发货");
                    break;
                case 12:
                    ((ContentViewHolder) holder).tv_order_statu.setText("待商家接单");
                    break;
                case 4:
                    ((ContentViewHolder) holder).tv_order_statu.setText("待收货");
                    break;
                case 5:
                    ((ContentViewHolder) holder).tv_order_statu.setText("用户取消");
                    break;
                case 8:
                    ((ContentViewHolder) holder).tv_order_statu.setText("交易成功");
                    break;
                default:
                    ((ContentViewHolder) holder).tv_order_statu.setText("");
                    break;
            }


            // Selection box visibility depends on both the adapter's type and the order status.
            // When the box is shown, its icon follows the row bean's isCheck flag, so it changes
            // only on a rebind.
            if (type == 1) {
                if (myOrderBean.getOrderStatus() == 2) {
                    ((ContentViewHolder) holder).check_click.setVisibility(View.VISIBLE);
                    if (list.get(position).isCheck()){
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.select);
                    }else {
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.unselect);
                    }
                } else {
                    ((ContentViewHolder) holder).check_click.setVisibility(View.GONE);
                }
            } else if (type == 4) {
                if (myOrderBean.getOrderStatus() == 4|| myOrderBean.getOrderStatus() == 8) {
                    ((ContentViewHolder) holder).check_click.setVisibility(View.VISIBLE);
                    if (list.get(position).isCheck()){
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.select);
                    }else {
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.unselect);
                    }
                } else {
                    ((ContentViewHolder) holder).check_click.setVisibility(View.GONE);
                }
            } else {
                ((ContentViewHolder) holder).check_click.setVisibility(View.GONE);
            }


            //设置点击事件
            ((ContentViewHolder) holder).ll_good_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
            //设置点击事件
            ((ContentViewHolder) holder).check_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheckListener != null) {
                        onCheckListener.onCheckListener(position);
                    }
                }
            });

        } else if (holder instanceof BottomViewHolder) {
            // The order time is a timestamp converted by Strings.stampToDate. The total is
            // appended exactly as the bean returns it, while only the service fee goes through
            // MoneyUtil.MoneyFormat.
            String tv_order_time = "下单时间：" + Strings.stampToDate(myOrderBean.getOrderGenerateDate());
            String tv_all_money = "实付：" + myOrderBean.getOrderTotalMoney();
            String tv_service_money = "(含服务费￥" + MoneyUtil.MoneyFormat(myOrderBean.getExtractFee()) + ")";
            //设置文本
            ((BottomViewHolder) holder).tv_order_time.setText(tv_order_time);
            //设置文本
            ((BottomViewHolder) holder).tv_all_money.setText(tv_all_money);
            //设置文本
            ((BottomViewHolder) holder).tv_service_money.setText(tv_service_money);
            // Set on both branches, so a recycled footer does not keep the logistics button shown
            // for another order.
            if (myOrderBean.getOrderStatus() == 4) {
                ((BottomViewHolder) holder).tv_logistics.setVisibility(View.VISIBLE);
            } else {
                ((BottomViewHolder) holder).tv_logistics.setVisibility(View.GONE);
            }


            ((BottomViewHolder) holder).tv_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSeeListener != null) {
                        onSeeListener.onSeeListener(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A list size is never negative, so this returns list.size().
        return Math.max(list.size(), 0);
    }


    /**
     * Holds the order-number, status, copy and delete views, looked up once per inflated header so
     * that binding skips findViewById.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        //编号
        private TextView tv_order_num;
        //状态
        private TextView tv_order_statu;
        //复制
        private TextView tv_copy;
        //删除
        private ImageView iv_delete;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_order_num = (TextView) itemView.findViewById(R.id.tv_order_num);
            tv_order_statu = (TextView) itemView.findViewById(R.id.tv_order_statu);
            tv_copy = (TextView) itemView.findViewById(R.id.tv_copy);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Caches the content row's views once at creation; onBindViewHolder writes pictures, name,
     * quantity, status and selection state into them.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        //选择
        private RelativeLayout check_click;
        /**
         * Shows the select or unselect image inside check_click, following the row's isCheck flag.
         */
        private ImageView iv_check;
        //图片
        private SimpleDraweeView iv_good_pic;
        //图片
        private SimpleDraweeView iv_good_pic_two;
        //图片
        private SimpleDraweeView iv_good_pic_three;
        //名称
        private TextView tv_good_name;
        //规格
        private TextView tv_good_data;
        //定制
        private TextView tv_custom;
        //花费
        private TextView tv_good_money;
        //数量
        private TextView tv_good_num;
        //状态
        private TextView tv_order_statu;
        //规格
        private LinearLayout ll_data;
        private LinearLayout ll_money;
        //全部
        private LinearLayout ll_good_all;

        public ContentViewHolder(View itemView) {
            super(itemView);
            check_click = (RelativeLayout) itemView.findViewById(R.id.check_click);
            iv_good_pic = (SimpleDraweeView) itemView.findViewById(R.id.iv_good_pic);
            iv_good_pic_two = (SimpleDraweeView) itemView.findViewById(R.id.iv_good_pic_two);
            iv_good_pic_three = (SimpleDraweeView) itemView.findViewById(R.id.iv_good_pic_three);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            tv_good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
            tv_good_data = (TextView) itemView.findViewById(R.id.tv_good_data);
            tv_custom = (TextView) itemView.findViewById(R.id.tv_custom);
            tv_good_money = (TextView) itemView.findViewById(R.id.tv_good_money);
            tv_good_num = (TextView) itemView.findViewById(R.id.tv_good_num);
            tv_order_statu = (TextView) itemView.findViewById(R.id.tv_order_statu);
            ll_good_all = (LinearLayout) itemView.findViewById(R.id.ll_good_all);
            ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);
            ll_data = (LinearLayout) itemView.findViewById(R.id.ll_data);
        }
    }

    /**
     * Caches the footer's time, amount, fee and logistics views, looked up once when the footer is
     * inflated.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        //成交时间
        private TextView tv_order_time;
        //实付
        private TextView tv_all_money;
        //含服务费
        private TextView tv_service_money;
        //查看物流
        private TextView tv_logistics;
        //实付含服务费
        private LinearLayout ll_money;


        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
            tv_all_money = (TextView) itemView.findViewById(R.id.tv_all_money);
            tv_service_money = (TextView) itemView.findViewById(R.id.tv_service_money);
            tv_logistics = (TextView) itemView.findViewById(R.id.tv_logistics);
            ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);
        }
    }

}
