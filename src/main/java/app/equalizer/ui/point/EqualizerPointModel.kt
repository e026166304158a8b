package app.equalizer.ui.point

import android.graphics.PointF
import com.obmelio.android.exoplayer.BezierCurve

/**
 * setLocation mutates the same PointF in place, so anyone holding location sees the new values.
 */
internal class EqualizerPointModel(x: Float, y: Float) : BezierCurve.Point {
    override val location: PointF = PointF(x, y)
    override val cp1: PointF = PointF()
    override val cp2: PointF = PointF()

    fun setLocation(x: Float, y: Float) {
        location.set(x, y)
    }

    fun setLocation(location: PointF) {
        setLocation(location.x, location.y)
    }
}
