package com.prilavik.threee.newnet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: sets the layout from getLayoutId(), binds the ButterKnife views,
 * colours the status bar with getStatusBar() (a colour; -1 is Color.WHITE), applies
 * getTextColor() as the decor view's system UI flags (8192 = dark status bar icons), then calls
 * initView().
 */
public abstract class BaseActivitys extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract int getStatusBar();

    public abstract int getTextColor();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(getStatusBar());
        getWindow().getDecorView().setSystemUiVisibility(getTextColor());
        initView();
    }

    public void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void intent(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
