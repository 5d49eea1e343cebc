/*
 * Shows a full-screen launch image, then routes the user after a delay: to the login screen when
 * no user record is stored locally, otherwise to the main screen. When the saved "privacy"
 * preference is not "true", a privacy dialog is shown first and its yes or no answer is saved
 * before the delay starts. The delay is 1500 ms after the dialog and 2000 ms when the dialog is
 * skipped.
 */
package com.prilavik.threee.ui.login;

import android.graphics.Point;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivityZ;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.adapterutil.MyPagerAdapter;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

public class GuideActivity extends BaseActivityZ {

    private MyPagerAdapter myPagerAdapter;

    /**
     * Created with the activity on the main thread, so the delayed routing runnable runs on the UI
     * thread, where starting an activity and finishing are allowed.
     */
    private final Handler handler = new Handler();

    private String userinfo;

    @BindView(R.id.img)
    ImageView img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 256;
    }

    @Override
    public void initView() {
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        img.setImageResource(R.mipmap.xxx);
        // When another activity already sits below this one in the task, this screen closes at
        // once instead of showing the launch image again.
        if (!this.isTaskRoot()) {
            finish();
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        String sp = SpUtils.getInstance(GuideActivity.this).getString("privacy", "");
        // Only the exact string "true" skips the dialog; the empty default, or a "false" saved by
        // the no button, shows it again on the next start.
        if (!sp.equals("true")) {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(point);
            PrivacyDialog dialogS = new PrivacyDialog(GuideActivity.this, point.y,2);
            dialogS.setOnYesListener(new PrivacyDialog.OnYesListener() {
                @Override
                public void onYesListener() {
                    dialogS.dismiss();
                    SpUtils.getInstance(dialogS.getContext()).saveString("privacy", "true");
                    time(1500);
                }
            });
            dialogS.setOnNoListener(new PrivacyDialog.OnNoListener() {
                @Override
                public void onNoListener() {
                    dialogS.dismiss();
                    SpUtils.getInstance(dialogS.getContext()).saveString("privacy", "false");
                    time(1500);
                }
            });
            dialogS.show();
        } else {
            time(2000);
        }
    }

    private void time(int i) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty "userinfo" result means no stored user and selects LoginActivity; any
                // other value goes to MainThreeActivity, and finish then removes this screen from
                // the back stack.
                userinfo = SqlCommanOperate.getInstance().queryTwo("userinfo");
                if (userinfo.equals("")) {
                    intent(GuideActivity.this, LoginActivity.class);
                } else {
                    intent(GuideActivity.this, MainThreeActivity.class);
                }
                finish();
            }
        }, i);
    }

}
