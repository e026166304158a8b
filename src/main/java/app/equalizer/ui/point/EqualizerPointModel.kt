/*
 * A mutable Bézier curve point made of an anchor and two control points, each a PointF that is
 * updated in place.
 */
package app.equalizer.ui.point

import android.graphics.PointF
import com.obmelio.android.exoplayer.BezierCurve

internal class EqualizerPointModel(x: Float, y: Float) : BezierCurve.Point {
    /**
     * JvmName renames the property getters so they don't clash on the JVM with the overridden
     * getLocation, getCp1 and getCp2.
     */
    @get:JvmName("locationPoint") val location: PointF = PointF(x, y)
    @get:JvmName("cp1Point") val cp1: PointF = PointF()
    @get:JvmName("cp2Point") val cp2: PointF = PointF()
    override fun getLocation(): PointF = location
    override fun getCp1(): PointF = cp1
    override fun getCp2(): PointF = cp2

    fun setLocation(x: Float, y: Float) {
        location.set(x, y)
    }

    fun setLocation(location: PointF) {
        setLocation(location.x, location.y)
    }
}
