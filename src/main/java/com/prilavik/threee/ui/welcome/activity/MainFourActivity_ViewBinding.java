/*
 * Binds MainFourActivity's view fields by id and wires its clickable views to onViewClicked, then
 * undoes both in unbind. The constructor looks up each view under the source root and fails with
 * an IllegalStateException naming the field when a required view is missing or has the wrong type.
 * Each clicked view is kept so that unbind can later remove its listener. unbind clears the target
 * reference first, so a second call throws instead of working on a cleared activity.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;

public class MainFourActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private MainFourActivity target;

  /**
   * These six references exist only so unbind can detach the listeners set in the constructor.
   */
  private View homeClickView;
  private View classifyClickView;
  private View uploadClickView;
  private View shoppingCartClickView;
  private View personalClickView;
  private View myKuClickView;

  public MainFourActivity_ViewBinding(MainFourActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainFourActivity_ViewBinding(final MainFourActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field assignment and a listener.
    View view;
    // Finds and casts in one step. The quoted description only appears in the exception message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerEx.class);
    target.tvHomeText = Utils.findRequiredViewAsType(source, R.id.tv_home_text, "field 'tvHomeText'", TextView.class);
    // The lookup and cast are split here because the same view also gets a listener. The message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    homeClickView = view;
    // Every clickable view forwards to the one onViewClicked, which dispatches on view id.
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // post has run, so a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon and label fields are bound without listeners; only the LinearLayout containers
    // react to clicks.
    target.tvClassifyIcon = Utils.findRequiredViewAsType(source, R.id.tv_classify_icon, "field 'tvClassifyIcon'", TextView.class);
    target.tvClassiftText = Utils.findRequiredViewAsType(source, R.id.tv_classift_text, "field 'tvClassiftText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
    target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    classifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The upload views are bound like the others, although onViewClicked opens another activity
    // for ll_upload.
    target.tvUploadIcon = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon, "field 'tvUploadIcon'", TextView.class);
    target.tvUploadText = Utils.findRequiredViewAsType(source, R.id.tv_upload_text, "field 'tvUploadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shopping-cart icon and label are looked up under the same root as the rest.
    target.tvShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_icon, "field 'tvShoppingCartIcon'", TextView.class);
    target.tvShoppingCartText = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_text, "field 'tvShoppingCartText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    shoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The personal tab's icon and label follow the same pattern.
    target.tvPersonalIcon = Utils.findRequiredViewAsType(source, R.id.tv_personal_icon, "field 'tvPersonalIcon'", TextView.class);
    target.tvPersonalText = Utils.findRequiredViewAsType(source, R.id.tv_personal_text, "field 'tvPersonalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    personalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvMainIcon gets no listener. It is only the icon entry that changeColor swaps for tab 1.
    target.tvMainIcon = Utils.findRequiredViewAsType(source, R.id.tv_main_icon, "field 'tvMainIcon'", TextView.class);
    // my_ku is an ImageView, not a LinearLayout. The handler treats its click the same as
    // ll_classify.
    view = Utils.findRequiredView(source, R.id.my_ku, "field 'myKu' and method 'onViewClicked'");
    target.myKu = Utils.castView(view, R.id.my_ku, "field 'myKu'", ImageView.class);
    myKuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    MainFourActivity target = this.target;
    // Calling unbind a second time lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.viewpager = null;
    target.tvHomeText = null;
    target.llHome = null;
    target.tvClassifyIcon = null;
    target.tvClassiftText = null;
    target.llClassify = null;
    target.tvUploadIcon = null;
    target.tvUploadText = null;
    target.llUpload = null;
    target.tvShoppingCartIcon = null;
    target.tvShoppingCartText = null;
    target.llShoppingCart = null;
    target.tvPersonalIcon = null;
    target.tvPersonalText = null;
    target.llPersonal = null;
    target.tvMainIcon = null;
    target.myKu = null;

    // Removing each listener drops the view's link back to the activity; the held reference is
    // then cleared as well.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    classifyClickView.setOnClickListener(null);
    classifyClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    shoppingCartClickView.setOnClickListener(null);
    shoppingCartClickView = null;
    personalClickView.setOnClickListener(null);
    personalClickView = null;
    myKuClickView.setOnClickListener(null);
    myKuClickView = null;
  }
}
