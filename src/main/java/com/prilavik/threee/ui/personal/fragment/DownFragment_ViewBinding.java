/*
 * Butter Knife binding for DownFragment: the constructor finds recycler, downSc and kong in the
 * source view by id and assigns them to the fragment, failing if a view is missing or of the wrong
 * type. unbind sets those fields back to null.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownFragment_ViewBinding implements Unbinder {
	private DownFragment target;

	@UiThread
	public DownFragment_ViewBinding(DownFragment target, View source) {
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.downSc = Utils.findRequiredViewAsType(source, R.id.down_sc, "field 'downSc'", SmartRefreshLayout.class);
		target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DownFragment target = this.target;
		// A second unbind call throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
		target.downSc = null;
		target.kong = null;
	}
}
