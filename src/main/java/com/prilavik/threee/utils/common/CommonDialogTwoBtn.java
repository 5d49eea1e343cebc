/*
 * Builder collects texts and listeners, and fill applies them to a dialog. fill sets the
 * dialog_confirm layout first because setText finds its views in that layout, then fills the
 * title, the message and both buttons. A subclass builder passes its own dialog type to fill to
 * reuse the same filling, as CommonFinishDialog does.
 */
package com.prilavik.threee.utils.common;

import android.content.Context;
import android.content.DialogInterface;

import com.prilavik.threee.R;

/**
 * Title, message and two buttons (negative left, positive right), built with the Builder. A
 * button whose text is empty is hidden; a click calls its listener, which dismisses the dialog
 * itself when it should close.
 */
public class CommonDialogTwoBtn extends BaseDialog {

    public CommonDialogTwoBtn(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * Protected so a subclass builder can construct its own dialog type with this context.
         */
        protected final Context context;
        private String title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CommonDialogTwoBtn create() {
            return fill(new CommonDialogTwoBtn(context));
        }

        /**
         * The type parameter makes fill return the exact subtype it was given, so a subclass's
         * create needs no cast.
         */
        protected <D extends CommonDialogTwoBtn> D fill(D dialog) {
            // Must come before the setText calls, which look up their views in this layout.
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.setText(R.id.tv_dialog_title, title);
            dialog.setText(R.id.tv_dialog_content, message);
            // The listener field is read at click time through the builder, so a listener set
            // after create still takes effect. A null listener makes the button do nothing and
            // leaves the dialog open.
            dialog.setText(R.id.tv_dialog_left, negativeText).setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            dialog.setText(R.id.tv_dialog_right, positiveText).setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
