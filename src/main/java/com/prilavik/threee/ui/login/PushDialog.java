/*
 * Shows a dialog that cannot be cancelled, and which sets or clears the value stored under "push"
 * through SpUtils. An empty value is one state and "1" the other. The value is read once in
 * onCreate. When it is non-empty, the prompt and both button labels change to ask whether to
 * switch the feature off. The "no" button clears the value, the "yes" button sets it to "1", and
 * both buttons dismiss the dialog.
 */
package com.prilavik.threee.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.netutils.SpUtils;

public class PushDialog extends Dialog{

    private int hight;
    private int type;

    private TextView tv_no;
    private TextView tv_yes;

    public PushDialog(Context context, int hight, int type) {
        super(context);
        this.hight = hight;
        this.type = type;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_push);
        TextView tv_data = findViewById(R.id.tv_data);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);
        // The back key and outside taps do nothing, so only the two buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // This snapshot decides both the labels and what each button does. A change to the stored
        // value while the dialog is open is not seen.
        String str = SpUtils.getInstance(getContext()).getString("push", "");
        if (!str.equals("")){
            tv_data.setText("是否关闭推送功能？");
            tv_no.setText("关闭");
            tv_yes.setText("继续启用");
        }

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the value is already empty there is nothing to clear, and the button only
                // dismisses.
                if (!str.equals("")){
                    SpUtils.getInstance(getContext()).saveString("push", "");
                }
                dismiss();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The value is written only when it is empty, so "继续启用" leaves an existing value
                // untouched.
                if (str.equals("")){
                    SpUtils.getInstance(getContext()).saveString("push", "1");
                }
                dismiss();
            }
        });

    }

}
