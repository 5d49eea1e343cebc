/*
 * Gives typed, non-null fields for the title bar's search icon, message area and title text;
 * LayoutTopBindingImpl passes the resolved views into the constructor, which stores each once.
 */
package com.prilavik.threee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_top, the title bar included by fragment_shop.
 */
public abstract class LayoutTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvTitle;

  protected LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, RelativeLayout rlMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.rlMessage = rlMessage;
    this.tvTitle = tvTitle;
  }
}
