/*
 * Computes Bezier control points and samples a curve into per-pixel y values, using a native
 * context from the "equalizer" library. The context is created in the constructor and freed in
 * finalize. generateCurveData fills the y samples through getBezierCurveYdata and packages them,
 * with the area and boost, into a CurveData.
 */
package com.obmelio.android.exoplayer;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class BezierCurve {

    static {
        System.loadLibrary("equalizer");
    }

    /**
     * Each point supplies an anchor location and two control points. Only the first point of each
     * segment contributes control points.
     */
    public interface Point {
        PointF getLocation();

        PointF getCp1();

        PointF getCp2();
    }

    private long mNativeContext = 0L;

    public BezierCurve() {
        mNativeContext = jniNewContext();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            jniDispose(mNativeContext);
        } finally {
            super.finalize();
        }
    }

    // Fills cp1 and cp2 with the control points computed for the given points.
    public void generateBezieCurve(PointF[] points, PointF[] cp1, PointF[] cp2) {
        // A null points array returns without touching cp1 or cp2. Otherwise both arrays must be
        // at least points.length long.
        if(points == null) return;

        int numPts = points.length;
        for (int i = 0; i < numPts; i++) {
            cp1[i] = new PointF();
            cp2[i] = new PointF();
        }
        // Control points are calculated first and then adjusted, in that order, on the freshly
        // allocated PointF objects.
        jniCalcControlPoints(mNativeContext, points, cp1, cp2, numPts);
        jniAdjustControlPoints(mNativeContext, points, cp1, cp2, numPts);
    }

    public <T extends BezierCurve.Point> CurveData generateCurveData(List<T> list, RectF area, float maxBoostdB) {

        // Edges are truncated to int. For example, left 10.7 and right 110.2 give 100 samples, for
        // x from 10 through 109.
        float[] yData = new float[(int)area.right - (int)area.left];
        getBezierCurveYdata(list, (int)area.left, (int)area.right-1, yData);
        return new CurveData.Builder()
                .setMaxBoostdB((int)maxBoostdB)
                .setEqualizerArea(area)
                .setYData(yData)
                .build();
    }

    public <T extends BezierCurve.Point> void getBezierCurveYdata(List<T> list, int leftpx, int rightpx, float[] yData) {
        int np = list.size();
        int x = leftpx;
        int index = 0;
        // With fewer than two points, no segment runs and yData stays untouched.
        for(int i = 0; i < np - 1; ++i) {
            Point p1 = list.get(i);
            Point p2 = list.get(i + 1);

            PointF ptl = p1.getLocation();
            PointF ptr = p2.getLocation();
            PointF cp1 = p1.getCp1();
            PointF cp2 = p1.getCp2();
            // x carries over between segments, so each segment fills only from where the previous
            // one stopped, up to its right anchor's x and rightpx. If a segment ends left of x, it
            // fills nothing.
            for(; x <= ptr.x && x <= rightpx; ++x) {
                // The native result is fed back as index on the next call, and x - leftpx is
                // passed as the position in yData.
                index = (int)jniCalcYData(ptl.x, ptl.y, ptr.x, ptr.y, cp1.x, cp1.y, cp2.x, cp2.y, x, index, yData, x-leftpx);
            }
        }
    }

    private native long jniNewContext();
    private native void jniDispose(long context);
    private native static void jniCalcControlPoints(long context, PointF[] inpts, PointF[] cp1, PointF[] cp2, int numPts);
    private native static void jniAdjustControlPoints(long context, PointF[] inpts, PointF[] cp1, PointF[] cp2, int numPts);
    private native static float jniCalcYData(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, int x, int index, float[] Yptr, int maxSize);
    private native static float jniBisectionSearch(float x1, float x2, float x3, float x4, int x, int roughY);
}
