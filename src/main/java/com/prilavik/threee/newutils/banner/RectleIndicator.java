/*
 * Draws one rounded bar per banner page in a row, with the current page's bar in the selected
 * color and width and the others in the normal ones. onMeasure sums the same widths and gaps that
 * onDraw lays out from left to right, so the view is exactly as wide as the row. Both methods do
 * nothing extra for one page or fewer.
 */
package com.prilavik.threee.newutils.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RectleIndicator extends BaseIndicator {

    /**
     * Reused for every bar and every frame, so onDraw creates no new rectangles.
     */
    RectF rectF = new RectF();

    public RectleIndicator(Context context) {
        this(context, null);
    }

    public RectleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a single page or none, the superclass measurement is kept and no bars are sized.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        int spaceSize = config.getIndicatorSpace() * (config.getIndicatorSize() - 1);
        int normal = config.getNormalWidth() * (config.getIndicatorSize() - 1);
        // One selected bar, size−1 normal bars and size−1 gaps. For example, 4 pages with normal
        // width 10, selected width 20 and space 5 give 3·10 + 3·5 + 20 = 65.
        int w = normal + spaceSize + config.getSelectedWidth();
        setMeasuredDimension(w, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = config.getIndicatorSize();
        if (size <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < size; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            // The bar's width depends on whether it is selected, and the running left edge uses
            // the same value, so later bars shift by the selected bar's extra width.
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            rectF.set(left, 0, left + width, config.getHeight());
            // Advances by this bar's width plus one gap. The trailing gap after the last bar is
            // never drawn, which matches the size−1 gaps counted in onMeasure.
            left += width + config.getIndicatorSpace();
            if (config.getCurrentPosition() == i) {
                // The selected bar uses half the configured corner radius, so its corners are
                // sharper than those of the normal bars.
                canvas.drawRoundRect(rectF, config.getRadius()/2f, config.getRadius()/2f, mPaint);
            } else {
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            }
        }
    }
}
