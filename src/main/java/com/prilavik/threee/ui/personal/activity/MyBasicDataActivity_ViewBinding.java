/*
 * Links MyBasicDataActivity's annotated fields and its onViewClicked handler to the views of a
 * layout. The constructor finds each view by id, checks its type and assigns it to the target's
 * field. For the eight clickable views it also keeps the view in a field of its own and sets a
 * DebouncingOnClickListener that passes the click on to onViewClicked. unbind undoes all of this:
 * it clears every target field, removes each stored listener and drops the target, so it can run
 * only once per binding.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class MyBasicDataActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private MyBasicDataActivity target;

  /**
   * These click views are kept only so that unbind can remove the listener each one got in the
   * constructor.
   */
  private View ivBackClickView;
  private View ivBackTwoClickView;
  private View llMyCustomClickView;
  private View tvCustomPeoplePhoneClickView;
  private View tvCopyClickView;
  private View llMyAddressClickView;
  private View tvEditClickView;
  private View llMyAreaClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  public MyBasicDataActivity_ViewBinding(MyBasicDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBasicDataActivity_ViewBinding(final MyBasicDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the given description in its error, when the id is not in the
    // layout, so binding stops at the first bound id that is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and names the field in the error if it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, then hands the view to onViewClicked,
    // which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    // The second back icon gets the same forwarding listener; onViewClicked treats both back icons
    // alike.
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomDescribe = Utils.findRequiredViewAsType(source, R.id.tv_custom_describe, "field 'tvCustomDescribe'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    // Header of the contact panel; its click toggles llCustomPeople, which is bound further down.
    view = Utils.findRequiredView(source, R.id.ll_my_custom, "field 'llMyCustom' and method 'onViewClicked'");
    target.llMyCustom = Utils.castView(view, R.id.ll_my_custom, "field 'llMyCustom'", LinearLayout.class);
    llMyCustomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomPeopleNameDescribe = Utils.findRequiredViewAsType(source, R.id.tv_custom_people_name_describe, "field 'tvCustomPeopleNameDescribe'", TextView.class);
    target.tvCustomPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_custom_people_name, "field 'tvCustomPeopleName'", TextView.class);
    target.tvCustomPeoplePhoneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_custom_people_phone_describe, "field 'tvCustomPeoplePhoneDescribe'", TextView.class);
    // The phone text is also the tap target that opens the call dialog.
    view = Utils.findRequiredView(source, R.id.tv_custom_people_phone, "field 'tvCustomPeoplePhone' and method 'onViewClicked'");
    target.tvCustomPeoplePhone = Utils.castView(view, R.id.tv_custom_people_phone, "field 'tvCustomPeoplePhone'", TextView.class);
    tvCustomPeoplePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomPeopleWxDescribe = Utils.findRequiredViewAsType(source, R.id.tv_custom_people_wx_describe, "field 'tvCustomPeopleWxDescribe'", TextView.class);
    target.tvCustomPeopleWx = Utils.findRequiredViewAsType(source, R.id.tv_custom_people_wx, "field 'tvCustomPeopleWx'", TextView.class);
    // The copy button copies the text of tvCustomPeopleWx, which is bound just above.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCustomPeople = Utils.findRequiredViewAsType(source, R.id.ll_custom_people, "field 'llCustomPeople'", LinearLayout.class);
    target.tvMyAddressDescribe = Utils.findRequiredViewAsType(source, R.id.tv_my_address_describe, "field 'tvMyAddressDescribe'", TextView.class);
    // Opens the address screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onViewClicked'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    llMyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyStoreNumDescribe = Utils.findRequiredViewAsType(source, R.id.tv_my_store_num_describe, "field 'tvMyStoreNumDescribe'", TextView.class);
    target.edMyStoreNum = Utils.findRequiredViewAsType(source, R.id.ed_my_store_num, "field 'edMyStoreNum'", EditText.class);
    // The edit button sends the value of edMyStoreNum, which is bound just above, once it differs
    // from the stored count.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyAreaDescribe = Utils.findRequiredViewAsType(source, R.id.tv_my_area_describe, "field 'tvMyAreaDescribe'", TextView.class);
    target.ivMyArea = Utils.findRequiredViewAsType(source, R.id.iv_my_area, "field 'ivMyArea'", ImageView.class);
    // Header of the area panel; its click toggles llMyAreaData, which is bound below.
    view = Utils.findRequiredView(source, R.id.ll_my_area, "field 'llMyArea' and method 'onViewClicked'");
    target.llMyArea = Utils.castView(view, R.id.ll_my_area, "field 'llMyArea'", LinearLayout.class);
    llMyAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // initView uses recycler, tvTitle and other fields directly, so this binding has to finish
    // before initView runs.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llMyAreaData = Utils.findRequiredViewAsType(source, R.id.ll_my_area_data, "field 'llMyAreaData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBasicDataActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvCustomDescribe = null;
    target.ivCustom = null;
    target.llMyCustom = null;
    target.tvCustomPeopleNameDescribe = null;
    target.tvCustomPeopleName = null;
    target.tvCustomPeoplePhoneDescribe = null;
    target.tvCustomPeoplePhone = null;
    target.tvCustomPeopleWxDescribe = null;
    target.tvCustomPeopleWx = null;
    target.tvCopy = null;
    target.llCustomPeople = null;
    target.tvMyAddressDescribe = null;
    target.llMyAddress = null;
    target.tvMyStoreNumDescribe = null;
    target.edMyStoreNum = null;
    target.tvEdit = null;
    target.tvMyAreaDescribe = null;
    target.ivMyArea = null;
    target.llMyArea = null;
    target.recycler = null;
    target.llMyAreaData = null;

    // Each stored click view loses its listener, so those listeners no longer hold the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivBackTwoClickView.setOnClickListener(null);
    ivBackTwoClickView = null;
    llMyCustomClickView.setOnClickListener(null);
    llMyCustomClickView = null;
    tvCustomPeoplePhoneClickView.setOnClickListener(null);
    tvCustomPeoplePhoneClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    llMyAddressClickView.setOnClickListener(null);
    llMyAddressClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    llMyAreaClickView.setOnClickListener(null);
    llMyAreaClickView = null;
  }
}
