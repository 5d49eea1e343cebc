/*
 * Hosts five fragment pages in a non-swipeable ViewPagerEx, with a bottom bar whose tab clicks
 * switch the page, the icons and the label colours. Tab index n maps to fragments[n], to the icon
 * and label at textViewList[2n] and [2n+1], and to oldBic/newBic[n]. mainIndex holds the shown
 * index, and changeColor keeps all of these in step. The activity opens on page 2 and handles the
 * back press by page. It finishes when an EVMainFourBean of type 0 arrives over EventBus, for
 * which it is registered between initView and onDestroy.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.evben.EVMainBean;
import com.prilavik.threee.evben.EVMainFourBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.adapterutil.MyFragmentAdapter;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;
import com.prilavik.threee.ui.classification.fragment.ClassifyFragment;
import com.prilavik.threee.ui.home.activity.HomeActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderActivity;
import com.prilavik.threee.ui.personal.fragment.PersonalFragment;
import com.prilavik.threee.ui.photograph.fragment.UploadFragment;
import com.prilavik.threee.ui.shop.fragment.ShoppingCartFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFourActivity extends BaseActivitys {

    @BindView(R.id.viewpager)
    ViewPagerEx viewpager;
    @BindView(R.id.tv_home_text)
    TextView tvHomeText;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_classify_icon)
    TextView tvClassifyIcon;
    @BindView(R.id.tv_classift_text)
    TextView tvClassiftText;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.tv_upload_icon)
    TextView tvUploadIcon;
    @BindView(R.id.tv_upload_text)
    TextView tvUploadText;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_shopping_cart_icon)
    TextView tvShoppingCartIcon;
    @BindView(R.id.tv_shopping_cart_text)
    TextView tvShoppingCartText;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.tv_personal_icon)
    TextView tvPersonalIcon;
    @BindView(R.id.tv_personal_text)
    TextView tvPersonalText;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.tv_main_icon)
    TextView tvMainIcon;
    @BindView(R.id.my_ku)
    ImageView myKu;
    /**
     * Icon/label pairs by tab index: the icon at index*2, the label at index*2+1. The order of
     * adds in initViewPager fixes this, so pair 1 is tvMainIcon with tvHomeText.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    /**
     * Pager pages, in the same index order as the tab pairs in textViewList.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    // Tab icons by index; entries 0 and 2 are placeholders, those tabs never swap icons
    private final int oldBic[] = {
            1,
            R.mipmap.ping,
            1,
            R.mipmap.shopping_cart,
            R.mipmap.personal};
    /**
     * Selected-tab icons, indexed like oldBic; changeColor applies newBic to the tab being entered
     * and oldBic to the tab being left.
     */
    private final int newBic[] = {
            1,
            R.mipmap.main_s,
            1,
            R.mipmap.main_shopping_cart,
            R.mipmap.main_personal};
    private MyFragmentAdapter adapter;
    /**
     * Starts at 2 to match setCurrentItem(2) and the label highlighted at list position 5.
     */
    private int mainIndex = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainthree;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        // A system UI flag rather than a colour, paired with the white bar from getStatusBar so
        // the status bar content stays readable.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        // Must come before any event can be delivered to onMainFour; it is balanced by unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        initViewPager();
    }

    private void initViewPager() {
        // With paging off, this class moves between pages only through setCurrentItem in
        // initPagerAdapter and changeColor.
        viewpager.setPagingEnabled(false);
        // The adds are in index order (upload, main, classify, cart, personal). Reordering them
        // breaks the index*2 and index*2+1 lookups in changeColor.
        textViewList.add(tvUploadIcon);
        textViewList.add(tvUploadText);
        textViewList.add(tvMainIcon);
        textViewList.add(tvHomeText);
        textViewList.add(tvClassifyIcon);
        textViewList.add(tvClassiftText);
        textViewList.add(tvShoppingCartIcon);
        textViewList.add(tvShoppingCartText);
        textViewList.add(tvPersonalIcon);
        textViewList.add(tvPersonalText);
        fragments.add(new UploadFragment());
        mClassifyFragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", 0);
        mClassifyFragment.setArguments(bundle);
        fragments.add(mClassifyFragment);
        HomeActivity fragment3 = new HomeActivity();
        Bundle bundle1 = new Bundle();
        // getStringExtra yields null when the launching intent lacks the extra, so this fragment
        // may receive null name and id.
        bundle1.putString("name", getIntent().getStringExtra("name"));
        bundle1.putString("id", getIntent().getStringExtra("id"));
        fragment3.setArguments(bundle1);

        fragments.add(fragment3);
        fragments.add(new ShoppingCartFragment());
        fragments.add(new PersonalFragment());
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        // Position 5 is tvClassiftText, the label of tab 2, the page shown first.
        textViewList.get(5).setTextColor(getResources().getColor(R.color.buttonColor));
        initPagerAdapter();
    }

    /**
     * Held apart from the list so changeColor, onPause and onRestart can call stopS and
     * onHiddenChanged on it directly.
     */
    private ClassifyFragment mClassifyFragment;

    @OnClick({R.id.ll_home, R.id.my_ku, R.id.ll_classify, R.id.ll_upload, R.id.ll_shopping_cart, R.id.ll_personal})
    public void onViewClicked(View view) {
        // ll_home selects page 1 (the ClassifyFragment), while ll_classify and my_ku select page
        // 2. None of these cases selects page 0.
        switch (view.getId()) {
            case R.id.ll_home:
                changeColor(1);
                break;
            case R.id.my_ku:
            case R.id.ll_classify:
                changeColor(2);
                break;
            case R.id.ll_upload:
                // Upload does not switch pages; it opens MyOrderActivity with index 4 and leaves
                // mainIndex unchanged.
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
            case R.id.ll_shopping_cart:
                changeColor(3);
                break;
            case R.id.ll_personal:
                changeColor(4);
                break;
        }
    }

    /**
     * Switches to page index unless it is already shown. For example, from mainIndex 2,
     * changeColor(3) gives tvShoppingCartIcon the icon newBic[3] and colours label 7 buttonColor
     * and label 5 mainColor. It skips the old icon because tab 2 has none, then sets mainIndex to
     * 3 and shows page 3.
     */
    private void changeColor(int index) {
        if (index != mainIndex) {
            // Tabs 0 and 2 hold only placeholders in the icon arrays, so their backgrounds are
            // never replaced.
            if (index != 0&&index != 2) {
                textViewList.get(index * 2).setBackgroundResource(newBic[index]);
            }
            if (mainIndex != 0&&mainIndex != 2) {
                textViewList.get(mainIndex * 2).setBackgroundResource(oldBic[mainIndex]);
            }
            textViewList.get(index * 2 + 1).setTextColor(getResources().getColor(R.color.buttonColor));
            textViewList.get(mainIndex * 2 + 1).setTextColor(getResources().getColor(R.color.mainColor));
            // Leaving page 1 stops the classify fragment, as onPause does. This must read
            // mainIndex before it is overwritten below.
            if (mainIndex == 1){
                mClassifyFragment.stopS();
            }
            mainIndex = index;
            // Calls onHiddenChanged(true) on the page being entered, for every index but 0.
            if(index!=0)
            fragments.get(index).onHiddenChanged(true);
            // false jumps straight to the page without a scroll animation.
            viewpager.setCurrentItem(index, false);
        }
    }

    private void initPagerAdapter() {
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(2);
    }

    /**
     * Starting at 0 makes the first press on pages other than 2 always fall into the toast branch.
     */
    private Long lastBackPressedTime = 0L;

    @Override
    public void onBackPressed() {
        // On page 2, back sets the AppInfo click flag to 1 and finishes at once, with no
        // confirming second press.
        if (mainIndex == 2) {
            AppInfo.getInstance().setClick(1);
            finish();
        } else {
            // A second press within 2000 ms posts EVMainBean(0) and performs the normal back.
            // Otherwise it records the time and shows a toast.
            if (System.currentTimeMillis() - lastBackPressedTime < 2000) {
                EventBus.getDefault().post(new EVMainBean(0));
                super.onBackPressed();
            } else {
                lastBackPressedTime = System.currentTimeMillis();
                ToastUtil.getToast("再按一次退出程序");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainFour(EVMainFourBean bean) {
        // Null beans and types other than 0 are ignored.
        if (bean != null) {
            switch (bean.getType()) {
                case 0:
                    finish();
                    break;
            }
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Counterpart of the stopS in onPause: returning to this activity while on page 1 signals
        // the classify fragment again.
        if (mainIndex == 1){
            mClassifyFragment.onHiddenChanged(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainIndex == 1){
            mClassifyFragment.stopS();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus keeps a reference to the destroyed activity and would still call
        // onMainFour.
        EventBus.getDefault().unregister(this);
    }
}
