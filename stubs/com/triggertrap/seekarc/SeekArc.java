// Stand-in for the SeekArc widget (not served by any reachable registry). A circular seek bar:
// draws a track circle and the progress arc clockwise from the top, and lets the user set the
// progress by touching or dragging along the circle, reporting to its OnSeekArcChangeListener.
package com.triggertrap.seekarc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SeekArc extends View {
    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int max = 100;
    private int progress;
    private OnSeekArcChangeListener listener;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are ignored here, so this stub always draws a full circle from the top with
     * fixed 4dp grey strokes and no thumb, unlike the widget, which reads its angles, widths,
     * colours, thumb and touch settings from them.
     */
    public SeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 0);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(value, max));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, -90, 360, false, trackPaint);
        if (max > 0 && progress > 0) {
            canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The progress at a touch point: its angle clockwise from the top of the circle. */
    private int progressAt(float x, float y) {
        // Every touch point becomes a progress here, even one near the centre, whereas the widget
        // can ignore touches inside the arc, as its touchInside setting controls.
        double angle = Math.toDegrees(Math.atan2(x - arcRect.centerX(), arcRect.centerY() - y));
        if (angle < 0) {
            angle += 360;
        }
        return (int) Math.round(angle / 360 * max);
    }
}
