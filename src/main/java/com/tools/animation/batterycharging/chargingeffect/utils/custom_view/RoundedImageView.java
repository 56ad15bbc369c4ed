/*
 * Works out the corner radius in pixels once, from the screen density. It rebuilds the
 * rounded-rectangle path each time the view's size changes, and clips the canvas to that path
 * around the whole draw pass.
 */
package com.tools.animation.batterycharging.chargingeffect.utils.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose content and background are clipped to rounded corners (thumbnails). */
public class RoundedImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 10f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, on a screen with density 2.0 the 10 dp radius becomes 20 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are in the view's own coordinates, so 0,0 is its top-left corner.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Clipping in draw rather than onDraw also covers the background, which View.draw paints
        // before onDraw.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        // restoreToCount removes exactly the save made above, so the clip does not carry over to
        // what the parent draws next.
        canvas.restoreToCount(save);
    }
}
