/*
 * Draws an artist image clipped to a hexagon that can morph into a full rectangle, with a border
 * only in the pure hexagon state. The view installs a HexagonShaderHelper, whose calculate stores
 * the bitmap and view sizes and forces a path rebuild. Each draw then sets the border width from
 * progress, rebuilds the paths if progress changed, fills the image path under the helper's matrix
 * and strokes the border. setTransformHexagonToSquare feeds a progress from 0 (hexagon) to 1
 * (rectangle) into the helper.
 */
package fm.awa.liverpool.ui.artist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.ui.util.dpToPx
import com.github.siyamed.shapeimageview.ShapeImageView
import com.github.siyamed.shapeimageview.shader.ShaderHelper
import fm.awa.liverpool.R

class ArtistImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeImageView(context, attrs, defStyleAttr) {

    /**
     * Bitmap and view sizes in pixels; as a data class, two instances compare equal when all four
     * values match.
     */
    data class SizeParam(
        var bitmapWidth: Float,
        var bitmapHeight: Float,
        var width: Float,
        var height: Float
    )

    /**
     * Holds the progress the paths were last built with, which updatePaths compares against the
     * current progress.
     */
    data class PathParam(
        var progress: Float,
        val sizeParam: SizeParam
    )

    class HexagonShaderHelper(
        private val fillColor: Int,
        private val borderWidthPx: Int
    ) : ShaderHelper() {

        private val imagePath = Path()
        private val borderPath = Path()

        /**
         * 0 means the bordered hexagon and 1 the full rectangle; set from the layout attribute in
         * init or from setSquareProgress.
         */
        private var progress = 0.0f
        private val sizeParam = SizeParam(0f, 0f, 0f, 0f)
        /**
         * Starts at progress 0, so the first draw at progress 0 relies on calculate having forced
         * the build.
         */
        private val pathParam = PathParam(progress, sizeParam)

        override fun draw(canvas: Canvas, imagePaint: Paint, borderPaint: Paint) {
            // Any nonzero progress, even 0.01, drops the border and sets the helper's border width
            // to 0.
            val needBorder = progress == 0.0f
            if (needBorder) {
                setBorderWidth(borderWidthPx)
            } else {
                setBorderWidth(0)
            }

            // Runs before drawing, so a progress set by setSquareProgress since the last frame is
            // picked up here.
            updatePaths()

            canvas.save()
            // imagePath is built in bitmap coordinates, so it is drawn under the helper's matrix;
            // borderPath is in view coordinates and is drawn after restore without it.
            canvas.concat(matrix)
            canvas.drawPath(imagePath, imagePaint)
            canvas.restore()

            if (needBorder) {
                canvas.drawPath(borderPath, borderPaint)
            }
        }

        override fun getBitmap(): Bitmap? {
            return try {
                // Accepts a colour placeholder (turned into a 2x2 bitmap), a plain bitmap, or the
                // second layer of a TransitionDrawable; any other drawable type yields null.
                val drawable = drawable
                (drawable as? ColorDrawable)?.toBitmap(2, 2) ?:
                (drawable as? BitmapDrawable)?.bitmap ?:
                (drawable as? TransitionDrawable)?.getDrawable(1)?.toBitmap()
            } catch (t: Throwable) {
                timber.log.Timber.e(t)

                // If a conversion throws, the error is logged and a 2x2 bitmap of the fill colour
                // is returned.
                ColorDrawable(fillColor).toBitmap(2, 2)
            }
        }

        override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
            super.init(context, attrs, defStyleAttr)

            // Without attributes, progress stays at 0, the hexagon.
            attrs ?: return

            val ta = context.obtainStyledAttributes(attrs, R.styleable.ArtistImageView)
            // Reads the first ArtistImageView styleable attribute as an integer, so only whole
            // values such as 0 or 1 can be set from XML.
            progress = ta.getInt(0, 0).toFloat()
            ta.recycle()
        }

        override fun reset() {
            imagePath.reset()
            borderPath.reset()
        }

        override fun calculate(
            bitmapWidth: Int,
            bitmapHeight: Int,
            viewWidth: Float,
            viewHeight: Float,
            borderWidth: Float,
            borderHeight: Float,
            yOffset: Float
        ) {
            // Only the sizes are kept; the border and offset arguments are unused, as the border
            // path reads the helper's own borderWidth.
            sizeParam.apply {
                this.bitmapWidth = bitmapWidth.toFloat()
                this.bitmapHeight = bitmapHeight.toFloat()
                width = viewWidth
                height = viewHeight
            }

            // Forced, so every new layout rebuilds the paths regardless of the change check.
            updatePaths(true)
        }

        fun setSquareProgress(squareProgress: Float) {
            progress = squareProgress
        }

        // Rebuilds the paths only when forced or when progress or size changed since the last build.
        private fun updatePaths(force: Boolean = false) {
            val needPathChange = pathParam.let {
                (progress != it.progress) || (sizeParam != it.sizeParam)
            }

            if (force || needPathChange) {
                // Local copy, so both builds and the recorded value use the same progress.
                val progress = progress
                buildHexagon(imagePath, progress, sizeParam.bitmapWidth, sizeParam.bitmapHeight)

                // The border path is needed only in the hexagon state, so it is not rebuilt while
                // morphing.
                if (progress == 0.0f) {
                    // The border hexagon is built one border width smaller than the view and
                    // then shifted by half a border width. For example, a 100x100 view with
                    // borderWidth 2 gives a 98x98 hexagon offset to (1, 1).
                    val halfBorderWidth = borderWidth / 2.0f
                    buildHexagon(
                        borderPath,
                        0.0f,
                        sizeParam.width - borderWidth,
                        sizeParam.height - borderWidth
                    )
                    Matrix().apply {
                        setTranslate(halfBorderWidth, halfBorderWidth)
                        borderPath.transform(this)
                    }
                }

                // Recorded so the next draw skips the rebuild when progress is unchanged.
                pathParam.progress = progress
                pathParam.sizeParam.let { target ->
                    target.bitmapWidth = sizeParam.bitmapWidth
                    target.bitmapHeight = sizeParam.bitmapHeight
                    target.width = sizeParam.width
                    target.height = sizeParam.height
                }
            }
        }

        // Builds a hexagon that morphs into a rectangle filling width x height as progress goes from 0 to 1.
        private fun buildHexagon(path: Path, progress: Float, width: Float, height: Float) {
            // For a 100x100 box, halfRadius is 25, halfEdge about 43.3 and distanceToHeight about
            // 6.7. At progress 0 the vertices are (100,50), (75,6.7), (25,6.7), (0,50), (25,93.3),
            // (75,93.3), a flat-topped hexagon. At progress 1 they reach (100,100), (100,0),
            // (0,0), (0,100), with the doubled points on each side becoming the corners.
            val halfWidth = width / 2.0f
            val halfHeight = height / 2.0f
            // The hexagon is sized by the shorter side and centred; distanceToWidth is the
            // horizontal gap on each side, e.g. 50 for a 200x100 box, which the progress terms
            // close.
            val smallerHalfScreen = Math.min(halfWidth, halfHeight)
            val halfRadius = smallerHalfScreen / 2.0f
            val halfRadiusProgress = halfRadius * progress

            // A regular hexagon with circumradius smallerHalfScreen has half height sqrt(3)/2 of
            // it, which equals SQRT_3 times halfRadius.
            val halfEdge = (SQRT_3 * halfRadius).toFloat()

            val halfEdgeProgress = halfEdge * progress
            val distanceToWidth = halfWidth - smallerHalfScreen
            val distanceToWidthProgress = distanceToWidth * progress
            val distanceToHeight = halfHeight - halfEdge
            val distanceToHeightProgress = progress * distanceToHeight
            // Moves the left and right middle vertices from mid-height at progress 0 to the top
            // edge at 1.
            val centerY = halfHeight - halfEdgeProgress - distanceToHeightProgress

            path.apply {
                reset()
                moveTo(
                    smallerHalfScreen + halfWidth + distanceToWidthProgress,
                    halfHeight + halfEdgeProgress + distanceToHeightProgress
                )
                lineTo(
                    smallerHalfScreen + halfWidth + distanceToWidthProgress,
                    centerY
                )
                lineTo(
                    halfWidth + halfRadius + halfRadiusProgress + distanceToWidthProgress,
                    distanceToHeight - distanceToHeightProgress
                )
                lineTo(
                    halfWidth - halfRadius - halfRadiusProgress - distanceToWidthProgress,
                    distanceToHeight - distanceToHeightProgress
                )
                lineTo(
                    distanceToWidth - distanceToWidthProgress,
                    centerY
                )
                lineTo(
                    distanceToWidth - distanceToWidthProgress,
                    halfHeight + halfEdgeProgress + distanceToHeightProgress
                )
                lineTo(
                    halfWidth - halfRadius - halfRadiusProgress - distanceToWidthProgress,
                    halfHeight + halfEdge + distanceToHeightProgress
                )
                lineTo(
                    halfWidth + halfRadius + halfRadiusProgress + distanceToWidthProgress,
                    halfHeight + halfEdge + distanceToHeightProgress
                )
                close()
            }
        }

        companion object {
            private val SQRT_3 = Math.sqrt(3.0)
        }
    }

    init {
        // White border, drawn only while progress is 0.
        setBorderColor(Color.WHITE)
    }

    override fun createImageViewHelper(): ShaderHelper? {
        // gray_999 is used only as the fallback bitmap colour in getBitmap; the border width is
        // 1dp converted to pixels.
        return HexagonShaderHelper(
                ContextCompat.getColor(context, R.color.gray_999),
                context.dpToPx(1).toInt()
        )
    }

    fun setTransformHexagonToSquare(squareProgress: Float) {
        // Does nothing if the view uses another helper; the new progress takes effect at the next
        // draw, when updatePaths sees it changed.
        val imageHelper = (pathHelper as? HexagonShaderHelper)
        imageHelper?.setSquareProgress(squareProgress)
    }
}
