// Stand-in for com.kofigyan.stateprogressbar.StateProgressBar (stateprogressbar library, not served):
// a row of numbered steps with a caption each; steps up to the current one are drawn filled.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> descriptions = new ArrayList<>();
    private int currentState = 1;

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentStateNumber(StateNumber state) {
        currentState = state.getValue();
        invalidate();
    }

    public void setStateDescriptionData(String[] data) {
        descriptions.clear();
        descriptions.addAll(Arrays.asList(data));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(descriptions.size(), currentState);
        if (count == 0) {
            return;
        }
        float step = getWidth() / (float) count;
        float radius = Math.min(step, getHeight()) / 5f;
        float cy = getHeight() / 3f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius);
        for (int i = 0; i < count; i++) {
            float cx = step * i + step / 2f;
            boolean done = i < currentState;
            paint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(done ? Color.rgb(25, 118, 210) : Color.GRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(done ? Color.WHITE : Color.GRAY);
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3f, paint);
            if (i < descriptions.size() && descriptions.get(i) != null) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(descriptions.get(i), cx, cy + radius * 2.5f, paint);
            }
        }
    }
}
