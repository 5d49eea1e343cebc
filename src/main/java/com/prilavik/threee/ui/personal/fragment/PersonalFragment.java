/*
 * Shows the personal-center screen (title, company name, app version and store count) and opens
 * related screens when their rows are tapped. To change the store count, a tap on tv_edit calls
 * getChange, which sends a signed JSON request through the presenter. On success, getStoreNub
 * writes the new number into the in-memory user info, saves that user info to the local database,
 * hides the keyboard and shows a toast. Errors reach setShow: code 10007 goes to login, and 10000
 * fetches a new token through getToken; getAllToken stores that token and retries getChange.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyBasicDataContract;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MyBasicDataPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.GoodsDataActivity;
import com.prilavik.threee.ui.personal.activity.GoodsMoneyActivity;
import com.prilavik.threee.ui.personal.activity.MessageActivity;
import com.prilavik.threee.ui.personal.activity.MyBasicDataActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderActivity;
import com.prilavik.threee.ui.personal.activity.MyTaskActivity;
import com.prilavik.threee.ui.personal.activity.RulesActivity;
import com.prilavik.threee.ui.personal.activity.SetUpActivity;

import java.util.Map;
import java.util.TreeMap;

public class PersonalFragment extends Fragment implements MyBasicDataContract.View {

    /**
     * Cached root view, reused on later onCreateView calls so the layout is inflated, bound and
     * initialised only once per fragment instance.
     */
    private View view;
    /**
     * Created in initTV; getToken and getChange both use it, so they depend on onCreateView having
     * run first.
     */
    private MyBasicDataPresenter myBasicDataPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_four)
    ImageView ivStarFour;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_3E_name)
    TextView tv3EName;
    @BindView(R.id.tv_3E_user)
    TextView tv3EUser;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.ed_store_num)
    EditText edStoreNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_task_data)
    TextView tvTaskData;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_mine_data)
    TextView tvMineData;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.tv_setup)
    TextView tvSetup;
    @BindView(R.id.tv_setup_data)
    TextView tvSetupData;
    @BindView(R.id.ll_setup)
    LinearLayout llSetup;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.bb)
    TextView versionText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_personal, container, false);
            ButterKnife.bind(this, view);
            initTV();
        }

        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {


        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and either way sets the window's status bar to white.
        if (getActivity() != null)
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
    }

    private void initTV() {
        myBasicDataPresenter = new MyBasicDataPresenter(getActivity(), this);


        tvTitle.setText("个人中心");
        ivSearch.setVisibility(View.INVISIBLE);
        tvCompanyName.setText(AppInfo.getInstance().getUserInfoBean().getCompanyName());
        try {
            // Looks up the version by a fixed package name; if the lookup fails, the exception is
            // printed and the version text keeps its layout default.
            String versionName = getActivity().getPackageManager().
                    getPackageInfo("com.prilavik.threee", 0).versionName;
            versionText.setText("版本号：" + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取Token
    private void getToken() {
        // A TreeMap keeps keys sorted, so createSign and the JSON output see a fixed key order;
        // sign is added after signing, so it is not part of its own input.
        Map<String, String> stringMap = new TreeMap<>();
        stringMap.put("telephone", AppInfo.getInstance().getPhone());
        stringMap.put("enterpriseId", MyApplication.enterpriseId);
        stringMap.put("sign", Strings.createSign(stringMap));
        myBasicDataPresenter.setAllToken(GsonUtils.toJson(stringMap));
    }

    //修改商铺数量
    private void getChange() {
        Map<String, String> stringMap = new TreeMap<>();
        stringMap.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        // Sends the store count as the typed text, unparsed; the caller checks only that it is not
        // empty.
        stringMap.put("storeNum", edStoreNum.getText().toString());
        stringMap.put("sign", Strings.createSign(stringMap));
        myBasicDataPresenter.setStoreNub(GsonUtils.toJson(stringMap));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and overwrites any unsaved edit with the cached store count; the
        // hint is set too, so a cleared field still shows the current value.
        String num = AppInfo.getInstance().getUserInfoBean().getStoreNum() + "";
        edStoreNum.setText(num);
        edStoreNum.setHint(num);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_search, R.id.rl_message, R.id.tv_edit, R.id.iv_tips, R.id.ll_order, R.id.ll_task, R.id.ll_price, R.id.ll_product,
            R.id.ll_mine, R.id.ll_setup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search icon is hidden in initTV, and a click on it does nothing.
            case R.id.iv_search:
                break;
            case R.id.rl_message:
                //消息
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_edit:
                //修改商铺数量
                if (!edStoreNum.getText().toString().equals("")) {
                    getChange();
                } else {
                    // Code 1 matches neither special code in setShow, so the message passes
                    // through ShowBack and is toasted if the result is non-empty.
                    setShow("1", "不能为空");
                }

                break;
            case R.id.iv_tips:
                //规则
                startActivity(new Intent(getActivity(), RulesActivity.class));
                break;
            case R.id.ll_order:
                //我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_task:
                //我的任务
                startActivity(new Intent(getActivity(), MyTaskActivity.class));
                break;
            case R.id.ll_price:
                //产品返点
                startActivity(new Intent(getActivity(), GoodsMoneyActivity.class));
                break;
            case R.id.ll_product:
                //产品数据
                startActivity(new Intent(getActivity(), GoodsDataActivity.class));
                break;
            case R.id.ll_mine:
                //我的资料
                startActivity(new Intent(getActivity(), MyBasicDataActivity.class));
                break;
            case R.id.ll_setup:
                //设置
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            default:
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager manager =
                ((InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE));
        // peekDecorView returns null if the window's decor view has not been created yet; in that
        // case no keyboard is hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (v != null) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 根据返回码提示信息，登录过期时跳转登录，token 失效时重新获取
     */
    @Override
    public void setShow(String errno, String s) {
        // Computed before the checks but used only in the last branch.
        String show = ShowBack.getBack(errno, s);
        // On 10007 it shows the login-expired toast and hands off to TokenOverdue.Gq with
        // LoginActivity; the host activity is finished only when AppInfo's click value is 2.
        if (errno.equals("10007")) {
            //登陆过期
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            if (AppInfo.getInstance().getClick() == 2) {
                getActivity().finish();
            }
        } else if (errno.equals("10000")) {
            // On any 10000 it fetches a new token, and getAllToken then calls getChange, so the
            // store-count change is retried whatever request produced the code.
            getToken();
        } else if (!show.equals("")) {
            ToastUtil.getToast(show);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Saves the new token and today's date in the local row keyed by the user's phone before
        // retrying the change.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time",
                Strings.getToday(), AppInfo.getInstance().getPhone());
        getChange();

    }

    @Override
    public void getStoreNub(String s) {
        // Reads the field again; non-numeric text throws NumberFormatException, which is printed
        // and leaves the cached number unchanged, while the save and success toast below still
        // run.
        try {
            AppInfo.getInstance().getUserInfoBean().setStoreNum(Integer.parseInt(edStoreNum.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Saves the whole user info as JSON in the local userinfo row for this phone, so the
        // stored copy matches the in-memory one.
        SqlCommanOperate.getInstance().update("userinfo", GsonUtils.toJson(AppInfo.getInstance().getUserInfoBean()),
                AppInfo.getInstance().getPhone());
        hideInput();
        // Reuses setShow with code 1, which reaches only the toast branch.
        setShow("1", "修改成功");
    }

    @Override
    public void getInfo(MyBasicDataBean myBasicDataBean) {

    }
}
