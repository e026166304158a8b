// Stand-in for android-observablescrollview's ObservableScrollViewCallbacks (the served 1.6.0
// artifact is built on the old support-library RecyclerView). Scroll and touch callbacks of an
// ObservableRecyclerView.
package com.github.ksoichiro.android.observablescrollview;

public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
