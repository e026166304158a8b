/*
 * A Java handle to a native record of an equalizer curve's geometry: maximum boost, per-pixel y
 * samples and their count, left, right and top margins, and rect height. Each getter and setter
 * forwards to native code with mNativeContext. destroy frees the record under mLock, and lock and
 * unlock expose the same lock so callers can bracket accesses against a concurrent destroy.
 * Builder checks its inputs and copies them into a new instance.
 */
package com.obmelio.android.exoplayer;

import android.graphics.RectF;

import java.util.concurrent.locks.ReentrantLock;

public class CurveData {

    static {
        System.loadLibrary("equalizer");
    }

    /**
     * Holds 0 after destroy.
     */
    public long mNativeContext = 0L;
    private final ReentrantLock mLock = new ReentrantLock();

    public CurveData() {
        mNativeContext = jniNewContext();
    }

    /**
     * The context is zeroed inside the lock, so anyone holding lock() sees it either whole or
     * already freed.
     */
    public void destroy() {
        try {
            mLock.lock();
            jniDispose(mNativeContext);
            mNativeContext = 0;
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Accessors take no lock themselves; callers can bracket them with lock and unlock.
     */
    public int getMaxBoostdB() {
        return jniGetMaxBoostdB(mNativeContext);
    }

    public int getNumData() {
        return jniGetNumData(mNativeContext);
    }

    public int getMarginLeftPx() {
        return jniGetMarginLeftPx(mNativeContext);
    }

    public int getMarginRightPx() {
        return jniGetMarginRightPx(mNativeContext);
    }

    public int getMarginTopPx() {
        return jniGetMarginTopPx(mNativeContext);
    }

    public float getRectHeightPx() {
        return jniGetRectHeightPx(mNativeContext);
    }

    public float[] getYData() {
        return jniGetYData(mNativeContext);
    }

    public void lock() {
        mLock.lock();
    }

    public void setMaxBoostdB(int x) {
        jniSetMaxBoostdB(mNativeContext, x);
    }

    public void setNumData(int x) {
        jniSetNumData(mNativeContext, x);
    }

    public void setMarginLeftPx(int x) {
        jniSetMarginLeftPx(mNativeContext, x);
    }

    public void setMarginRightPx(int x) {
        jniSetMarginRightPx(mNativeContext, x);
    }

    public void setMarginTopPx(int x) {
        jniSetMarginTopPx(mNativeContext, x);
    }

    public void setRectHeightPx(int x) {
        jniSetRectHeightPx(mNativeContext, x);
    }

    public void setYData(float[] yData) {
        jniSetYData(mNativeContext, yData);
    }

    public void unlock() {
        mLock.unlock();
    }

    private native long jniNewContext();
    private native void jniDispose(long context);
    private native int jniGetMaxBoostdB(long context);
    private native int jniGetNumData(long context);
    private native int jniGetMarginLeftPx(long context);
    private native int jniGetMarginRightPx(long context);
    private native int jniGetMarginTopPx(long context);
    private native float jniGetRectHeightPx(long context);
    private native float[] jniGetYData(long context);
    private native void jniSetMaxBoostdB(long context, int x);
    private native void jniSetNumData(long context, int x);
    private native void jniSetMarginLeftPx(long context, int x);
    private native void jniSetMarginRightPx(long context, int x);
    private native void jniSetMarginTopPx(long context, int x);
    private native void jniSetRectHeightPx(long context, int x);
    private native void jniSetYData(long context, float[] yData);

    static public class Builder {
        /**
         * Used when setMaxBoostdB is not called.
         */
        private int mMaxBoostDb = 12;
        private RectF mArea;
        private float[] mYData;

        public Builder() {
        }

        /**
         * Fails with UnsupportedOperationException when the y data or the area is missing.
         */
        public CurveData build() throws UnsupportedOperationException {
            if (mYData == null) throw new UnsupportedOperationException("YData is null");
            if (mArea == null) throw new UnsupportedOperationException("EqualizerArea is null");

            CurveData data = new CurveData();
            data.setMaxBoostdB(mMaxBoostDb);
            data.setYData(mYData);
            // The count always matches the array that was just stored.
            data.setNumData(mYData.length);
            data.setMarginLeftPx((int)mArea.left);
            // Stores the area's right coordinate as is, not a distance from the right edge.
            data.setMarginRightPx((int)mArea.right);
            data.setMarginTopPx((int)mArea.top);
            // Truncated. For example, top 20.0 and bottom 220.6 give 200.
            data.setRectHeightPx((int)mArea.height());
            return data;
        }

        public CurveData.Builder setMaxBoostdB(int x) {
            mMaxBoostDb = x;
            return this;
        }

        public CurveData.Builder setYData(float[] yData) {
            mYData = yData;
            return this;
        }

        public CurveData.Builder setEqualizerArea(RectF area) {
            mArea = area;
            return this;
        }
    }
}
