/*
 * Holds the equalizer curve points, the rectangle they may occupy and the selected preset in a
 * mutable form. The object can be parceled and can be read from and written to JSON through a
 * generated adapter.
 */
package fm.awa.data.equalizer.dto

import android.graphics.RectF
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EqualizerUIData(
    var equalizerPoints: List<EqualizerPoint> = emptyList(),
    var validArea: ValidArea = ValidArea(),
    var preset: EqualizerPreset? = null
) : Parcelable {

    /**
     * The default copy() would share the list and the ValidArea; this copies each point and the
     * area, while preset stays shared.
     */
    fun deepCopy(): EqualizerUIData {
        return copy(
            equalizerPoints = equalizerPoints.map { it.copy() },
            validArea = validArea.copy()
        )
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ValidArea(
        var left: Float = 0F,
        var top: Float = 0F,
        var right: Float = 0F,
        var bottom: Float = 0F
    ) : Parcelable {

        fun set(left: Float, top: Float, right: Float, bottom: Float) {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }

        /**
         * Returns a new RectF on each call, so edits to the returned rectangle do not change this
         * area.
         */
        fun toRectF(): RectF = RectF(left, top, right, bottom)
    }

    companion object {
        /**
         * This is one shared instance with var fields, so mutating it changes it for every reader;
         * deepCopy gives an independent copy.
         */
        val DEFAULT = EqualizerUIData(
            equalizerPoints = EqualizerPreset.FINE.points,
            preset = EqualizerPreset.FINE
        )
    }
}
