/*
 * Models one equalizer curve point as a mutable gain, a location and two Bézier control points,
 * handing BezierCurve fresh PointF copies. Gain and location Y convert both ways on a linear scale
 * where +MAX_GAIN meets the minimum Y and -MAX_GAIN the maximum Y. Moshi and Parcelize serialize
 * the gain and the mutable InternalPoint holders.
 */
package fm.awa.data.equalizer.dto

import android.graphics.PointF
import android.os.Parcelable
import com.obmelio.android.exoplayer.BezierCurve
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EqualizerPoint (
    var gain: Float = 0.0f,
    // 点の位置を表す座標です。
    val location: InternalPoint = InternalPoint(),
    // ベジエ曲線の制御点を表す座標です。
    val controlPoint1: InternalPoint = InternalPoint(),
    val controlPoint2: InternalPoint = InternalPoint()
) : BezierCurve.Point, Parcelable {

    /**
     * Each call returns a new PointF, so editing it leaves this point unchanged; the setters write
     * back.
     */
    override fun getCp1(): PointF {
        return controlPoint1.toPointF()
    }

    override fun getCp2(): PointF {
        return controlPoint2.toPointF()
    }

    override fun getLocation(): PointF {
        return location.toPointF()
    }

    // 現在の gain に対応するY座標を、指定した範囲内に収めて返します。
    fun getLocationYFromGain(minLocationY: Float, maxLocationY: Float): Float {
        // With min 0 and max 240, gain 6 normalizes to 0.75 and gives Y 60; gains beyond ±MAX_GAIN
        // are clamped below.
        val normalizedGain = normalize(gain, -MAX_GAIN, MAX_GAIN)
        val locationY = minLocationY + (1.0f - normalizedGain) * (maxLocationY - minLocationY)
        return if (locationY > maxLocationY) {
            maxLocationY
        } else if (locationY < minLocationY) {
            minLocationY
        } else {
            locationY
        }
    }

    fun setCp1(cp1: PointF) {
        controlPoint1.set(cp1)
    }

    fun setCp2(cp2: PointF) {
        controlPoint2.set(cp2)
    }

    fun setGainFromLocationY(locationY: Float, minLocationY: Float, maxLocationY: Float) {
        // Inverse of getLocationYFromGain, but unclamped: Y 60 on 0..240 gives 0.25 and gain 6.
        val normalizedX = normalize(locationY, minLocationY, maxLocationY)
        val gain = -MAX_GAIN * (2 * normalizedX - 1.0f)
        // Equal min and max make the division NaN or infinite; then the previous gain is kept.
        if (!gain.isNaN() && !gain.isInfinite()) {
            this.gain = gain
        }
    }

    fun setLocation(location: PointF) {
        setLocation(location.x, location.y)
    }

    fun setLocation(x: Float, y: Float) {
        location.set(x, y)
    }

    private fun normalize(value: Float, min: Float, max: Float): Float {
        return (value - min) / (max - min)
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class InternalPoint(
        var x: Float = 0.0f,
        var y: Float = 0.0f) : Parcelable {

        fun set(x: Float, y: Float) {
            this.x = x
            this.y = y
        }

        fun set(point: PointF) {
            set(point.x, point.y)
        }

        fun toPointF(): PointF {
            return PointF(x, y)
        }
    }

    companion object {
        const val MAX_GAIN: Float = 12.0f
    }
}
