/*
 * Holds five pixel offsets, one per edge plus a spacing value, built either from dimension
 * resources or from dp amounts converted with the display density. Both factories turn each
 * omitted argument into 0. Equality and hashing use all five values, so paddings built different
 * ways with the same pixels are equal.
 */
package app.ui.transition

import android.content.Context
import androidx.annotation.DimenRes
import app.ui.util.dpToPx

class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int, val space: Int) {

    companion object FACTORY {
        /**
         * Each id is resolved with getDimensionPixelSize, which yields whole pixels; a null id
         * gives 0 without any resource lookup.
         */
        fun fromResourceIds(context: Context, @DimenRes leftId: Int? = null, @DimenRes topId: Int? = null, @DimenRes rightId: Int? = null, @DimenRes bottomId: Int? = null, @DimenRes spaceId: Int? = null): Padding {
            return Padding(
                left = leftId?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
                top = topId?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
                right = rightId?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
                bottom = bottomId?.let { context.resources.getDimensionPixelSize(it) } ?: 0,
                space = spaceId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
            )
        }

        /**
         * Despite the parameter names, each value is a dp count passed to dpToPx, which adds 0.5
         * before toInt truncates, so 10 dp at density 2.75 gives 28 px.
         */
        fun fromDpIds(context: Context, leftId: Int? = null, topId: Int? = null, rightId: Int? = null, bottomId: Int? = null, spaceId: Int? = null): Padding {
            return Padding(
                left = leftId?.let { context.dpToPx(it).toInt() } ?: 0,
                top = topId?.let { context.dpToPx(it).toInt() } ?: 0,
                right = rightId?.let { context.dpToPx(it).toInt() } ?: 0,
                bottom = bottomId?.let { context.dpToPx(it).toInt() } ?: 0,
                space = spaceId?.let { context.dpToPx(it).toInt() } ?: 0
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Padding) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        if (space != other.space) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        result = 31 * result + space
        return result
    }

    override fun toString(): String {
        return "Padding(leftPx=$left, topPx=$top, rightPx=$right, bottomPx=$bottom, spacePx=$space)"
    }
}
