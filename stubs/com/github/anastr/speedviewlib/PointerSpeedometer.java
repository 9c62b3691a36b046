// Stand-in for com.github.anastr.speedviewlib.PointerSpeedometer (speedviewlib, not served): a round
// gauge that keeps a speed between 0 and maxSpeed and draws it as an arc, a pointer and the number.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PointerSpeedometer extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;

    public PointerSpeedometer(Context context) {
        this(context, null);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerSpeedometer(Context context, AttributeSet attrs, int defStyleAttr) {
        // Styling attributes are ignored and the colors and sizes are fixed, where speedviewlib
        // reads them from attrs.
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12f * density);
        trackPaint.setColor(Color.parseColor("#FFE0E0E0"));
        speedPaint.setStyle(Paint.Style.STROKE);
        speedPaint.setStrokeWidth(12f * density);
        speedPaint.setColor(Color.parseColor("#FF1565C0"));
        pointerPaint.setStrokeWidth(3f * density);
        pointerPaint.setColor(Color.parseColor("#FF212121"));
        textPaint.setColor(Color.parseColor("#FF212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24f * density);
    }

    public float getSpeed() {
        return speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /** Shows speed at once, kept within min and max speed. */
    public void setSpeedAt(float speed) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    /** Moves the gauge to speed. */
    public void speedTo(float speed) {
        // Jumps straight to the new speed with no animation, unlike speedviewlib, whose speedTo
        // animates the gauge over a move duration.
        setSpeedAt(speed);
    }

    /** Moves the gauge to percent of its range, e.g. 100 to the maximum. */
    public void speedPercentTo(int percent) {
        speedTo(minSpeed + (maxSpeed - minSpeed) * percent / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        arcBounds.set(inset, inset, size - inset, size - inset);
        float fraction = (speed - minSpeed) / (maxSpeed - minSpeed);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * fraction, false, speedPaint);
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * fraction);
        float cx = arcBounds.centerX();
        float cy = arcBounds.centerY();
        float radius = arcBounds.width() / 2f - inset;
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), pointerPaint);
        canvas.drawText(String.valueOf((int) speed), cx, cy + size / 4f, textPaint);
    }
}
