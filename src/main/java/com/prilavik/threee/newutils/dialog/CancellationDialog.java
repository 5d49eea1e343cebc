/*
 * Dialog with a text field and two buttons: cancel closes it, and confirm passes the field's
 * current text to the yes listener set beforehand.
 */
package com.prilavik.threee.newutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilavik.threee.R;

public class CancellationDialog extends Dialog {
    private OnNoListener onNoListener;
    private OnYesListener onYesListener;

    public void setOnNoListener(OnNoListener onNoListener) {
        this.onNoListener = onNoListener;
    }

    /**
     * Must be set before confirm is pressed; without it confirm does nothing.
     */
    public void setOnYesListener(OnYesListener onYesListener) {
        this.onYesListener = onYesListener;
    }

    public CancellationDialog(Context context) {
        super(context);
    }

    private TextView tv_no;
    private TextView tv_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up after setContentView, or findViewById would return null.
        setContentView(R.layout.layout_cancellation);

        final EditText tv_data = findViewById(R.id.tv_data);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);
        setCanceledOnTouchOutside(false);

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirm, so closing it is up to the listener; the
                // text passed may be empty.
                if (onYesListener != null) {
                    onYesListener.onYesListener(tv_data.getText().toString());
                }
            }
        });
    }

    public interface OnYesListener {
        void onYesListener(String dataString);
    }

    public interface OnNoListener {
        void onNoListener();
    }
}
