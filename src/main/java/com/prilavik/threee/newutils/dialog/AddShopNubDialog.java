/*
 * Dialog for changing a cart item count: it starts from a given number, the minus and plus buttons
 * step that number by one and show it in the text field, and confirm parses the field and passes
 * the result to the listener. Cancel only notifies the listener. Neither button dismisses the
 * dialog, so closing it is left to the listener.
 */
package com.prilavik.threee.newutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavik.threee.R;

/**
 * 修改购物车数量
 */
public class AddShopNubDialog extends Dialog {
    private Context context;
    private View view;
    private ICustomDialogEventListener mCustomDialogEventListener;
    /**
     * Current count, changed by the plus and minus buttons but not by typing in the field.
     */
    private int nubs;

    /**
     * With this constructor there is no listener and the count starts at 0, so confirm and cancel
     * do nothing.
     */
    public AddShopNubDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Both buttons skip the listener when it is null. nub is the starting count shown
     * in the field.
     */
    public AddShopNubDialog(Context context, int themeResId, ICustomDialogEventListener listener, int nub) {
        super(context, themeResId);
        this.context = context;
        this.mCustomDialogEventListener = listener;
        this.nubs = nub;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views below are looked up on this inflated view, so their ids must exist in
        // layout_address_delete.
        view = View.inflate(context, R.layout.layout_address_delete, null);
        setContentView(view);
        // A transparent window background, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so the user has to use its buttons.
        setCanceledOnTouchOutside(false);
        TextView no = view.findViewById(R.id.answer_submit_no);
        TextView ok = view.findViewById(R.id.answer_submit_ok);

        ImageView jian = view.findViewById(R.id.reduce);
        final EditText edit = view.findViewById(R.id.edit);
        ImageView jia = view.findViewById(R.id.add);


        // Typing does not update nubs, so the next plus or minus press overwrites typed text: with
        // nubs at 3, typing 10 and pressing plus shows 4.
        edit.setText(nubs + "");
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nubs++;
                edit.setText(nubs + "");
            }
        });
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nubs--;
                edit.setText(nubs + "");
            }
        });
        //确定
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomDialogEventListener == null) {
                    return;
                }
                // The field, not nubs, supplies the value, so typed text wins; empty or
                // non-numeric text, or a number beyond int range, makes the click do nothing.
                int value;
                try {
                    value = Integer.parseInt(edit.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                mCustomDialogEventListener.submitOk(value);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomDialogEventListener != null) {
                    mCustomDialogEventListener.no();
                }
            }
        });
    }

    /**
     * Callbacks for the confirm and cancel buttons.
     */
    public interface ICustomDialogEventListener {
        public void submitOk(int content);

        public void no();
    }
}
