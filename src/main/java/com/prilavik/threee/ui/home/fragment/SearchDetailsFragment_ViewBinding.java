/*
 * Connects the fragment's grid, refresh layout and empty view fields to their views in the
 * inflated layout on binding, and sets them back to null on unbind.
 */
package com.prilavik.threee.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.utils.refresh.SuperSwipeRefreshLayout;

public class SearchDetailsFragment_ViewBinding implements Unbinder {
    private SearchDetailsFragment target;

    public SearchDetailsFragment_ViewBinding(SearchDetailsFragment target, View source) {
        this.target = target;

        // Each lookup needs a view of the given type under that id in source; the quoted text
        // names the field in the error raised when it is missing.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchDetailsFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;
        target.kong = null;
    }
}
