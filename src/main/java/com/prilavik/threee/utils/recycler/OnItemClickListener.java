/*
 * Callbacks for a row tap and a row delete, both by position.
 */
package com.prilavik.threee.utils.recycler;

import android.view.View;

public interface OnItemClickListener {
    //短按动作监听
    void onItemClick(View v, int position);//点击事件
    //删除监听
    void onDeleteClick(int position);
}
