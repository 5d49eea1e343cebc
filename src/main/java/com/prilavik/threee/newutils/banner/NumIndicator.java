/*
 * Draws a banner indicator as a fixed-size dark translucent rounded box showing the current page
 * as "n/total" in white. Its size, text size and corner radius are fixed in dp at construction,
 * and the page data comes from the banner's config on each draw.
 */
package com.prilavik.threee.newutils.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int width;
    private int height;
    private int radius;


    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text is centered on its x coordinate, which is why onDraw passes width/2.
        mPaint.setTextSize(BannerUtils.dp2px(14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(50);
        height = BannerUtils.dp2px(25);
        radius = BannerUtils.dp2px(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no pages the superclass measurement stands. Otherwise the view is forced to exactly
        // 50×25 dp, converted to pixels.
        if (config.getIndicatorSize() <= 0) {
            return;
        }
        setMeasuredDimension(width , height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rect2 = new RectF(0, 0, width, height);
        // This is black with partial alpha, so the banner image shows through the box.
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rect2, radius, radius, mPaint);

        // The current position is zero-based, so position 2 of 5 pages shows "3/5".
        String str = (config.getCurrentPosition() + 1)  + "/" + config.getIndicatorSize();

        mPaint.setColor(Color.WHITE);
        // The baseline sits at 70% of the height. Because glyphs rise above the baseline, this
        // puts the text roughly in the vertical middle of the box.
        canvas.drawText(str, width/2, (float) (height*0.7), mPaint);
    }
}
