/*
 * Binds UploadFragment's three header views from an inflated layout and clears them on unbind.
 * None of these views gets a click listener.
 */
package com.prilavik.threee.ui.photograph.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or if the view found is not of the stated class.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvTitle = null;
    target.rlMessage = null;
  }
}
