/*
 * Result screen built on the invoice-success layout. It hides the usual back arrow, title and
 * go-shop view, shows the second back arrow, and picks its message from the "type" extra. It also
 * posts EVOrderBean(0) on the default EventBus as it opens.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.evben.EVOrderBean;
import com.prilavik.threee.newnet.BaseActivitys;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 下单或上传凭证的结果：type "2" 下单成功无需付款，"1" 凭证已上传
 */
public class OrderResultActivity extends BaseActivitys {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_result)
    TextView tvResult;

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
        // INVISIBLE keeps the space of the back arrow and the title so the header does not shift;
        // GONE removes the go-shop view from the layout entirely.
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
        // Any value other than "2", including a missing extra, falls through to the upload
        // message.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            tvResult.setText("下单成功！");
        } else {
            tvResult.setText("上传成功，请等待客服核实！");
        }
        //下单页随之关闭
        EventBus.getDefault().post(new EVOrderBean(0));
    }

    /**
     * Both the second back arrow and the bottom button just close this screen.
     */
    @OnClick({R.id.iv_back_two, R.id.tv_result_botton})
    public void onViewClicked(View view) {
        finish();
    }
}
