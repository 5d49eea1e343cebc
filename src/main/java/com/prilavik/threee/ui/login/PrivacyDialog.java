/*
 * Shows a privacy prompt with two inline links and yes and no buttons that report to listeners set
 * by the caller. Back presses and outside taps cannot close it, and the buttons only call their
 * listeners, so the caller must dismiss it, as GuideActivity does. The links open
 * PrivacyInforActivity with type 1 or type 2.
 */
package com.prilavik.threee.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prilavik.threee.R;

public class PrivacyDialog extends Dialog {

    private TextView tv_no, tv_yes;
    private int type;

    public PrivacyDialog(Context context, int ttt, int type) {
        super(context);
        hight = ttt;
        this.type = type;
    }

    public interface OnNoListener {
        void onNoListener();
    }

    public interface OnYesListener {
        void onYesListener();
    }

    private int hight;
    private OnNoListener onNoListener;
    private OnYesListener onYesListener;

    /**
     * Listeners are read only when a button is tapped, so they may be set any time before the user
     * answers.
     */
    public void setOnNoListener(OnNoListener onNoListener) {
        this.onNoListener = onNoListener;
    }

    public void setOnYesListener(OnYesListener onYesListener) {
        this.onYesListener = onYesListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_privacy);
        TextView tv = findViewById(R.id.tv_data);
        LinearLayout bot = findViewById(R.id.bot);
        tv_no = findViewById(R.id.tv_no);
        tv_yes = findViewById(R.id.tv_yes);
        // With both set to false the dialog stays up until a listener dismisses it; pressing back
        // or tapping outside does nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Spans are applied to a copy of the text already set in the layout, so the links cover
        // characters 60 to 65 and 67 to 72 of that text; a text shorter than 73 characters makes
        // setSpan throw.
        SpannableStringBuilder style = new SpannableStringBuilder(tv.getText());

        ClickableSpan textClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent in = new Intent();
                in.setClass(view.getContext(), PrivacyInforActivity.class);
                in.putExtra("type",1);
                view.getContext().startActivity(in);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Applied each time the span is drawn, giving the link its colour and removing the
                // default underline.
                ds.setColor(Color.parseColor("#318BCA"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan textClick2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent in = new Intent();
                in.setClass(view.getContext(), PrivacyInforActivity.class);
                in.putExtra("type",2);
                view.getContext().startActivity(in);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#318BCA"));
                ds.setUnderlineText(false);
            }
        };
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of a range joins the link, while
        // text inserted at its end does not.
        style.setSpan(textClick, 60, 66,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(textClick2, 67, 73, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(style);
        // A transparent highlight keeps a tapped link from leaving a coloured selection box.
        tv.setHighlightColor(ContextCompat.getColor(tv.getContext(), android.R.color.transparent));
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it, the links would not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button whose listener was never set does nothing when tapped.
                if (onNoListener != null) {
                    onNoListener.onNoListener();
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesListener != null) {
                    onYesListener.onYesListener();
                }
            }
        });
    }
}
