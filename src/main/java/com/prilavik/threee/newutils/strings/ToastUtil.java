/*
 * Shows short toasts from the application context. Below API 30 one styled toast is reused; from
 * API 30 on, each call creates a plain toast.
 */
package com.prilavik.threee.newutils.strings;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.MyApplication;

public class ToastUtil {
    /**
     * Shared toast for devices below API 30. It is created and styled once, on the first call, and
     * reused afterwards.
     */
    public static Toast toastS = null;

    public static void getToast(String toaststr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(MyApplication.instances, toaststr, Toast.LENGTH_SHORT).show();
        } else {
            if (toastS == null) {
                toastS = Toast.makeText(MyApplication.instances, toaststr, Toast.LENGTH_SHORT);
                // Styling runs only here, at creation, so later messages keep the centred
                // position, the background and the white 14sp text.
                toastS.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                //添加背景
                toastS.getView().setBackgroundResource(R.drawable.toast);
                TextView v = toastS.getView().findViewById(android.R.id.message);
                v.setTextColor(Color.WHITE);
                //修改字体大小
                v.setTextSize(14);
            } else {
                //获取当前Toast的布局,然后再获取里面的TextView控件,修改显示文字
                TextView v = toastS.getView().findViewById(android.R.id.message);
                // Later calls only swap the text of the existing view and show it again, so one
                // toast instance carries every message.
                v.setText(toaststr);
            }
            toastS.show();
        }
    }
}
