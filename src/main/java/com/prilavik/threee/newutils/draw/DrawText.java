/*
 * Custom view that draws a red diagonal band across its top-left corner with a white label rotated
 * to lie along it, as a corner badge. All coordinates are fixed pixels, so the view needs about
 * 150 by 150 px to show it whole.
 */
package com.prilavik.threee.newutils.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标题角标
 */

public class DrawText extends View {
    private String txt;

    public DrawText(Context context) {
        super(context);
    }

    public DrawText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        String content = "新 品";
        paint.reset();// 重置
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        // The four points bound a band between the lines x+y=80 and x+y=150, cut off by the view's
        // top and left edges.
        path.moveTo(0, 80);// 此点为多边形的起点
        path.lineTo(0, 150);
        path.lineTo(150, 0);
        path.lineTo(80, 0);
        path.close();// 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setColor(Color.WHITE);
        paint.setTextSize(35);
        paint.setTextAlign(Paint.Align.CENTER);
        // Point 65,65 lies inside the band since 65+65=130 falls between 80 and 150, and rotating
        // by -45 turns the text to run along the band.
        canvas.translate(65, 65);// 将位置移动画纸的坐标点:65,65
        canvas.rotate(-45);// 绕当前的坐标轴的中心点，逆时针旋转45°
        canvas.drawText(content, 0, 0, paint);
    }

}
