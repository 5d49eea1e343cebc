/*
 * Fills ClassifyGoodsFragment.tvClassiftText from the source view on construction and clears it on
 * unbind. The lookup throws IllegalStateException if the layout lacks that id or the view is not a
 * TextView.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class ClassifyGoodsFragment_ViewBinding implements Unbinder {
    private ClassifyGoodsFragment target;

    public ClassifyGoodsFragment_ViewBinding(ClassifyGoodsFragment target, View source) {
        this.target = target;

        target.tvClassiftText = Utils.findRequiredViewAsType(source, R.id.tv_classift_text, "field 'tvClassiftText'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyGoodsFragment target = this.target;
        // Reached on a second unbind, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvClassiftText = null;
    }
}
