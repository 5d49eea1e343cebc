package com.prilavik.threee.utils.common;

import android.content.Context;

/**
 * The update prompt: a CommonDialogTwoBtn that type 1 (a forced update) keeps from being closed
 * by back or a touch outside.
 */
public class CommonFinishDialog extends CommonDialogTwoBtn {

    public CommonFinishDialog(Context context) {
        super(context);
    }

    public static class Builder extends CommonDialogTwoBtn.Builder {
        private int type;

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int type) {
            super(context);
            this.type = type;
        }

        @Override
        public CommonFinishDialog create() {
            CommonFinishDialog dialog = fill(new CommonFinishDialog(context));
            dialog.setCancelable(type != 1);
            return dialog;
        }
    }
}
