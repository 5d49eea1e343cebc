/*
 * Connects PersonalFragment's view fields and click handling to an inflated layout. The
 * constructor looks up each view by id under source, casts it to the field's widget type and
 * stores it on the target. Ten of these views also get a debouncing click listener that forwards
 * to target.onViewClicked. Those ten views are kept in this object's own fields, so unbind can
 * still detach their listeners after it has cleared the target's fields. Call unbind only once;
 * afterwards the fragment's view fields are null and must not be used.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private PersonalFragment target;

  /**
   * Each *ClickView field holds a view that got a click listener. They are kept apart from the
   * target's fields so unbind can still reach them to remove the listener.
   */
  private View ivSearchClickView;

  private View rlMessageClickView;

  private View tvEditClickView;

  private View ivTipsClickView;

  private View llOrderClickView;

  private View llTaskClickView;

  private View llPriceClickView;

  private View llProductClickView;

  private View llMineClickView;

  private View llSetupClickView;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first so the same instance can
    // be cast into the field and also remembered for listener removal.
    View view;
    // findRequiredView throws an exception naming the field and method in this description if
    // source has no iv_search view. So every id used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    // castView fails if the view found is not an ImageView. Changing a widget's type in the layout
    // therefore means changing the field's type too.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the
    // view's message queue runs. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler can serve all ten clickable views by
        // checking its id.
        target.onViewClicked(v);
      }
    });
    // Views without listeners are looked up and cast in one step, with no reference kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3EName = Utils.findRequiredViewAsType(source, R.id.tv_3E_name, "field 'tv3EName'", TextView.class);
    target.tv3EUser = Utils.findRequiredViewAsType(source, R.id.tv_3E_user, "field 'tv3EUser'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    // edStoreNum is bound as an EditText and is the only input field in this binding. The view at
    // ed_store_num must be editable text, or the cast fails.
    target.edStoreNum = Utils.findRequiredViewAsType(source, R.id.ed_store_num, "field 'edStoreNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    target.ivStarFour = Utils.findRequiredViewAsType(source, R.id.iv_star_four, "field 'ivStarFour'", ImageView.class);
    target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    ivTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    // llOrder, like the other ll* rows, is both a container field and a click target. Its child
    // text views are bound separately as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvTaskData = Utils.findRequiredViewAsType(source, R.id.tv_task_data, "field 'tvTaskData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    llTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineData = Utils.findRequiredViewAsType(source, R.id.tv_mine_data, "field 'tvMineData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSetup = Utils.findRequiredViewAsType(source, R.id.tv_setup, "field 'tvSetup'", TextView.class);
    target.tvSetupData = Utils.findRequiredViewAsType(source, R.id.tv_setup_data, "field 'tvSetupData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setup, "field 'llSetup' and method 'onViewClicked'");
    target.llSetup = Utils.castView(view, R.id.ll_setup, "field 'llSetup'", LinearLayout.class);
    llSetupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // versionText is read from id bb, and the field name does not match the id. Renaming either
    // side must keep this lookup in step.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.bb, "field 'versionText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the member is cleared, so the rest of the method can still reach
    // the fragment.
    PersonalFragment target = this.target;
    // A second call finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so this binding counts as released even if a later line
    // throws.
    this.target = null;

    // Nulling every view field drops the fragment's references into the view tree. Fragment code
    // that runs after this sees null views.
    target.ivSearch = null;
    target.tvTitle = null;
    target.tvMessageNum = null;
    target.rlMessage = null;
    target.tv3EName = null;
    target.tv3EUser = null;
    target.tvCompany = null;
    target.tvCompanyName = null;
    target.tvStore = null;
    target.edStoreNum = null;
    target.tvEdit = null;
    target.tvLevel = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.ivStarFour = null;
    target.ivStarFive = null;
    target.ivTips = null;
    target.tvOrder = null;
    target.tvOrderData = null;
    target.llOrder = null;
    target.tvTask = null;
    target.tvTaskData = null;
    target.llTask = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvProduct = null;
    target.llProduct = null;
    target.tvMine = null;
    target.tvMineData = null;
    target.llMine = null;
    target.tvSetup = null;
    target.tvSetupData = null;
    target.llSetup = null;
    target.versionText = null;

    // Listeners are removed through the saved views because the target's fields were just nulled.
    // Removing each listener also drops that anonymous listener's captured reference to the
    // fragment, which the click view would otherwise keep.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    ivTipsClickView.setOnClickListener(null);
    ivTipsClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llTaskClickView.setOnClickListener(null);
    llTaskClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    llProductClickView.setOnClickListener(null);
    llProductClickView = null;
    llMineClickView.setOnClickListener(null);
    llMineClickView = null;
    llSetupClickView.setOnClickListener(null);
    llSetupClickView = null;
  }
}
