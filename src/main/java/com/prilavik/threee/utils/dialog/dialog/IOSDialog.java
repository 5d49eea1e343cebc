package com.prilavik.threee.utils.dialog.dialog;

import android.content.Context;
import android.view.View;

import com.prilavik.threee.R;
import com.prilavik.threee.utils.common.BaseDialog;

/**
 * Confirm dialog: title and content (each hidden when empty) over a left and a right button
 * (tv_dialog_left, tv_dialog_right), which call doLeft() / doRight(); the listener dismisses.
 * buttons is how many buttons show: 1 keeps only the right one. type (0 at every call) changes
 * nothing.
 */
public class IOSDialog extends BaseDialog {

    private ClickListenerInterface clickListenerInterface;

    public IOSDialog(Context context, String title, String content, String leftText, String rightText, int type) {
        this(context, title, content, leftText, rightText, type, 2);
    }

    public IOSDialog(Context context, String title, String content, String leftText, String rightText, int type, int buttons) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        setText(R.id.tv_dialog_title, title);
        setText(R.id.tv_dialog_content, content);
        setText(R.id.tv_dialog_left, buttons == 1 ? "" : leftText).setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doLeft();
            }
        });
        setText(R.id.tv_dialog_right, rightText).setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doRight();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }
}
