/*
 * Shows the success screen after an invoice request or upload. It hides the usual back icon, title
 * and shop area and shows the second back icon. It picks the message from the "type" extra. Both
 * the second back icon and the bottom button close the screen.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;

/**
 * 开票申请或上传提交成功
 * */
public class InvoiceSuccessActivity extends BaseActivitys {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_botton)
    TextView tvResultBotton;

    /**
     * Read once from the launching intent in initTV.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_success;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        initTV();
    }

    private void initTV() {
        // Only "1" and "2" set a message; any other type leaves tvResult with the layout's text.
        type = getIntent().getStringExtra("type");
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
        if (type.equals("1")) {
            tvResult.setText("开票申请提交成功！");
        } else if (type.equals("2")) {
            tvResult.setText("上传成功，请等待客服核实！");
        }


    }

    @OnClick({R.id.iv_back_two, R.id.tv_result_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish() call.
            case R.id.iv_back_two:
            case R.id.tv_result_botton:
                finish();
                break;
        }
    }

}
