/*
 * A GridLayoutManager that passes each constructor straight to the superclass, and differs only in
 * reporting that it cannot scroll vertically.
 */
package com.prilavik.threee.newutils.adapterutil;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    // 自定义GridLayoutManager类

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    // 重写方法，屏蔽上下滑动
    @Override
    public boolean canScrollVertically() {
        // Returning false makes RecyclerView treat this layout as not scrollable vertically, so
        // vertical drags do not scroll the grid's content.
        return false;
    }
}
