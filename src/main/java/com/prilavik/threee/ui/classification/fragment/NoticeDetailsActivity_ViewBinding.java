/*
 * Connects NoticeDetailsActivity's view fields to views found by id under a root view and wires
 * the back image to its click handler. A required id missing from the layout makes the constructor
 * throw. unbind undoes everything and can run only once.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

/**
 * Binds the title, article title and web view of NoticeDetailsActivity; back goes to onViewClicked.
 */
public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the binder is already unbound.
   */
  private NoticeDetailsActivity target;

  private View ivBackClickView;

  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailsActivity_ViewBinding(final NoticeDetailsActivity target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The raw back view is kept in a field of its own so that unbind can remove its listener
    // later.
    ivBackClickView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(ivBackClickView, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    ivBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above fail on any later call.
    this.target = null;
    target.tvTitle = null;
    target.tvNoticeTitle = null;
    target.webView = null;
    target.ivBack = null;
    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
