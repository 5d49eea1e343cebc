/*
 * Shows the current company's task-completion list in a vertical RecyclerView, fetched through
 * MyTaskPresenter. initView creates the presenter and adapter and then either refreshes the access
 * token or requests tasks right away. The presenter answers through setShow for status codes,
 * getAllToken for a new token and getTask for the data. A new token is saved to the local database
 * and the task request is then retried, so data always flows: request map, signed JSON, presenter,
 * callback, adapter.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyTaskContract;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myTask.TaskBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MyTaskPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.SystemAdapter;

import java.util.Map;
import java.util.TreeMap;

public class MyTaskActivity extends BaseActivitys implements MyTaskContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_netcontent)
    TextView tvNetcontent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in initView before any request, because getToken and getTask both call through it.
     */
    private MyTaskPresenter myTaskPresenter;
    private SystemAdapter systemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public void initView() {
        // The presenter must exist before the branch below, since both paths send a request
        // through it.
        myTaskPresenter = new MyTaskPresenter(this, this);
        initTV();
        // The adapter is attached before any request, so the getTask callback always finds
        // systemAdapter set.
        initAdapter();
        // When TokenOverdue.getS returns true for the stored phone, the token is fetched first,
        // and the task request follows from getAllToken instead of here.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            getTask();
        }

    }

    private void initAdapter() {
        systemAdapter = new SystemAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(systemAdapter);
    }

    private void initTV() {
        tvTitle.setText("任务完成情况");
        // GONE removes the shop area from the layout entirely, and the second back icon is shown
        // in its place.
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back_two, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_two:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getToken() {
        // A TreeMap keeps keys sorted, so createSign sees them in key order (enterpriseId, then
        // telephone). The sign entry is added only after it is computed and is not part of its own
        // input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        myTaskPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getTask() {
        Map<String, String> map = new TreeMap<>();
        // String concatenation turns the company id into the string value the signed map requires.
        map.put("companyId", "" + AppInfo.getInstance().getUserInfoBean().getCompanyId());
        map.put("sign", Strings.createSign(map));
        myTaskPresenter.setTask(GsonUtils.toJson(map));
    }

    @Override
    public void setShow(String code, String message) {
        // code must be non-null, because it is the receiver of equals. "10007" sends the user to
        // login, "10000" refreshes the token; every other code just shows the message.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
        } else if (code.equals("10000")) {
            // A new token leads back through getAllToken to getTask, so the task request is
            // retried with it.
            getToken();
        } else {
            ToastUtil.getToast(message);
        }
    }

    @Override
    public void getTask(TaskBean obj) {
        // Replaces the adapter's contents with the returned task list instead of appending to it.
        systemAdapter.setList(obj.getTaskList());
    }

    @Override
    public void getAllToken(AllTokenBean obj) {
        // Saves the new token and today's date under the user's phone number, then retries the
        // task request.
        SqlCommanOperate.getInstance().updateTwo("token", obj.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getTask();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes the screen on Back.
            finish();
        }
        // Returns false for every key without calling super, so the activity's default key
        // handling never runs.
        return false;
    }
}
