/*
 * Binds MainTwoActivity's navigation view and its delete and add text views from the source view.
 * Clicks on delete and add go to the activity's onViewClicked through debouncing listeners.
 * unbind, allowed once, nulls the three fields and removes both listeners.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainTwoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which is how a second unbind is detected.
   */
  private MainTwoActivity target;

  /**
   * This field and the next keep the delete and add views so unbind can clear their listeners.
   */
  private View view2131230866;

  private View view2131230788;

  /**
   * Uses the decor view, so the content view must be set before this runs.
   */
  public MainTwoActivity_ViewBinding(MainTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainTwoActivity_ViewBinding(final MainTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the id is missing or the view's
    // type differs.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.delete = null;
    target.add = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
