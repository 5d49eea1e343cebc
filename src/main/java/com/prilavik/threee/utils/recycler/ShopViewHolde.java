/*
 * Caches the views of one goods row: a check mark, picture, name, extra text, price, a quantity
 * with minus and add buttons, a delete area and an image named estimateAble. Each reference is
 * found by id once, when the holder is built, so later binding reuses the same view objects.
 */
package com.prilavik.threee.utils.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;

public class ShopViewHolde extends RecyclerView.ViewHolder {
    public LinearLayout layout,delete;
    public ImageView iv_check,iv_goods_pic,iv_minus,iv_add,estimateAble;
    public TextView tv_good_name,tv_custom,tv_good_money,tv_num,tv_txt;
    public RelativeLayout rel_check;

    /**
     * Lookups search only this row view, and an id absent from its layout leaves that field null.
     * Each cast happens here, so an id bound to another widget type throws ClassCastException when
     * the holder is built.
     */
    public ShopViewHolde(View view) {
        super(view);
        layout = (LinearLayout) view.findViewById(R.id.item_layout);
        delete = (LinearLayout) view.findViewById(R.id.delete);
        iv_check = (ImageView) view.findViewById(R.id.iv_check);
        iv_goods_pic = (ImageView) view.findViewById(R.id.iv_goods_pic);
        iv_minus = (ImageView) view.findViewById(R.id.iv_minus);
        iv_add = (ImageView) view.findViewById(R.id.iv_add);
        tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
        tv_custom = (TextView) view.findViewById(R.id.tv_custom);
        tv_good_money = (TextView) view.findViewById(R.id.tv_good_money);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        rel_check = (RelativeLayout)view.findViewById(R.id.rel_check);
        tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        estimateAble = (ImageView)view.findViewById( R.id.estimateAble);
    }
}
