// Stand-in for android-observablescrollview's ScrollState (the served 1.6.0 artifact is built on the
// old support-library RecyclerView and can't load with androidx). Direction of the last drag.
package com.github.ksoichiro.android.observablescrollview;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
