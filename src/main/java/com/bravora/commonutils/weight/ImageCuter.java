package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A fisheye picture with the circle that marks its image area drawn over it.
 */
public class ImageCuter extends ImageView {

    private final Paint mCircle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCuter(Context context) {
        this(context, null);
    }

    public ImageCuter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircle.setStyle(Paint.Style.STROKE);
        mCircle.setStrokeWidth(4);
        mCircle.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 2, mCircle);
    }
}
