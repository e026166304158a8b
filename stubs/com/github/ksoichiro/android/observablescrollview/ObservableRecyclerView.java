// Stand-in for android-observablescrollview's ObservableRecyclerView, on androidx RecyclerView (the
// served 1.6.0 artifact extends the old support-library RecyclerView). Keeps the vertical scroll
// offset from the scroll deltas and reports it, with the drag state, to the callbacks; on up or
// cancel it reports the direction of the drag.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, which works out scrollY from the first visible child's position and the
 * heights of the children above it and keeps it across saved state, this stub only sums the dy of
 * each onScrolled call and holds a single callbacks object.
 */
public class ObservableRecyclerView extends RecyclerView {
    private ObservableScrollViewCallbacks callbacks;
    private int scrollY;
    private int prevScrollY;
    private boolean firstScroll;
    private boolean dragging;
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    public int getCurrentScrollY() {
        return scrollY;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollY += dy;
        if (callbacks == null || dy == 0) {
            return;
        }
        callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        if (firstScroll) {
            firstScroll = false;
        }
        if (prevScrollY < scrollY) {
            scrollState = ScrollState.UP;
        } else if (scrollY < prevScrollY) {
            scrollState = ScrollState.DOWN;
        }
        prevScrollY = scrollY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                firstScroll = false;
                callbacks.onUpOrCancelMotionEvent(scrollState);
                scrollState = ScrollState.STOP;
            }
        }
        return super.onTouchEvent(ev);
    }
}
